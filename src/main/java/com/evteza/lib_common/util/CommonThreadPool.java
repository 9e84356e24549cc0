/*
 * Shares one fixed pool of ten worker threads across the process for fire-and-forget tasks. submit
 * reaches the pool through getThreadPool, which builds it on first use and builds it again once it
 * has been shut down. Because of this, later submits still run after shutdown or
 * stopExecutorService.
 */
package com.evteza.lib_common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务线程池
 */
public class CommonThreadPool {

    private static final int POOL_SIZE = 10;

    private static final ThreadFactory S_THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger( 1 );

        public Thread newThread(Runnable r) {
            return new Thread( r, "ThreadPool Thread #" + mCount.getAndIncrement() );
        }
    };

    private static final Object S_LOCK = new Object();
    private static ExecutorService sExecutor = null;

    //开启任务线程池
    public static void submit(Runnable runnable) {
        // A null runnable is dropped silently and never reaches the executor.
        if (runnable != null) {
            getThreadPool().submit( runnable );
        }
    }

    //停止任务
    public static void shutdown() {
        // This goes through getThreadPool, so with no live pool it first creates one and then
        // stops it.
        getThreadPool().shutdownNow();
    }

    //获取任务线程池
    private static ExecutorService getThreadPool() {
        if (sExecutor == null || sExecutor.isShutdown()) {
            synchronized (S_LOCK) {
                if (sExecutor == null || sExecutor.isShutdown()) {
                    // Core and maximum size are both ten, so the 60-second keep-alive never trims
                    // threads. The unbounded queue holds extra tasks rather than rejecting them.
                    sExecutor = new ThreadPoolExecutor( POOL_SIZE, POOL_SIZE, 60L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(), S_THREAD_FACTORY );
                }
            }
        }
        return sExecutor;
    }

    //关闭任务线程池
    public static void stopExecutorService(){
        // Unlike shutdown, this leaves no pool behind when none exists.
        if (sExecutor!=null){
            sExecutor.shutdownNow();
            sExecutor=null;
        }
    }
}
