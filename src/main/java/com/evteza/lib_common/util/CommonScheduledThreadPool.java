/*
 * Keeps one lazily created, process-wide scheduled executor with two core threads.
 * stopScheduledThread shuts it down and clears the field, so the next getScheduledThreadPool call
 * builds a fresh one.
 */
package com.evteza.lib_common.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 定时任务线程池
 *
 */
public class CommonScheduledThreadPool {

    private static final ThreadFactory S_THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger( 1 );

        public Thread newThread(Runnable r) {
            return new Thread( r, "ThreadPool Thread #" + mCount.getAndIncrement() );
        }
    };

    private static final Object S_LOCK = new Object();
    private static ScheduledThreadPoolExecutor scheduled = null;

    //获取定时任务线程池
    public static ScheduledThreadPoolExecutor getScheduledThreadPool() {
        // Double-checked creation under S_LOCK, so concurrent first callers share a single
        // executor.
        if (scheduled == null) {
            synchronized (S_LOCK) {
                if (scheduled == null) {
                    scheduled = new ScheduledThreadPoolExecutor( 2, S_THREAD_FACTORY );
                }
            }
        }
        return scheduled;
    }

    //停止定时任务线程池
    public static void stopScheduledThread(){
        if (scheduled!=null){
            // shutdownNow interrupts running tasks and drops queued ones, and clearing the field
            // lets the getter rebuild the pool.
            scheduled.shutdownNow();
            scheduled=null;
        }
    }
}
