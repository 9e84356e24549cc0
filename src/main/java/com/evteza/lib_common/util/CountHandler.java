/*
 * Counts down hours, minutes and seconds from a whole-seconds string, using a java.util.Timer that
 * fires every second. Each timer run checks for zero and otherwise posts a message. The Handler
 * decrements first and then writes the three TextViews, so the first tick already shows one second
 * less than the start. At zero the task clears isRun and calls the end listener, and later runs do
 * nothing until stopTime cancels the timer.
 */
package com.evteza.lib_common.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class CountHandler {
    TextView hour, minute, second;
    private Timer mTimer;
    private long mHour = 0;
    private long mMin = 0;
    private long mSecond = 0;// 小时，分钟，秒

    private boolean isRun = true;

    public void setTime(String second, TextView hour, TextView minute, TextView second2) {
        this.hour = hour;
        this.minute = minute;
        this.second = second2;
        // Example: "3725" splits into 1 hour, 2 minutes and 5 seconds.
        long ms = Long.parseLong(second) * 1000;

        long hh = ms / (1000 * 60 * 60);// 秒数除以 小时进率
        long mm = (ms - hh * (1000 * 60 * 60)) / (1000 * 60);
        long ss = (ms - hh * (1000 * 60 * 60) - mm * (1000 * 60)) / (1000);


        mHour = hh;
        mMin = mm;
        mSecond = ss;
    }


    /**
     * The no-argument Handler uses the Looper of the thread that builds this object.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {// 开始倒计时
                computeTime(); // 倒计时计算
                hour.setText(getTv(mHour));
                minute.setText(getTv(mMin));
                second.setText(getTv(mSecond));

            }
        }
    };

    private String getTv(long value) {
        // Example: 7 gives "07", 12 gives "12".
        if (value >= 10) {
            return value + "";
        }
        return 0 + "" + value;
    }

    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
            }
        }
    }

    public void stopTime() {
        // startTime must have run first, because mTimer is created there.
        mTimer.cancel();
    }

    public void startTime() {
        // Each call makes a new Timer. isRun is never set back to true, so once the count has
        // reached zero a restart shows nothing.
        mTimer = new Timer();
        startRun();

    }

    private void startRun() {
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // 每次定时触发只推进一秒
                if (isRun) {
                    // This check runs on the Timer thread, so endTime is called there, and a
                    // listener must be set.
                    if (mHour == 0 && mMin == 0 && mSecond == 0) {
                        isRun = false;
                        endTimeListner.endTime();
                        return;
                    } else {
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);// 发送消息
                    }

                }
            }
        };
        // Zero delay makes the first run immediate, and later runs follow at a fixed one-second
        // delay.
        mTimer.schedule(tt, 0, 1000);
    }

    private EndTimeListner endTimeListner;

    public void setEndTimeListner(EndTimeListner endTimeListner) {
        this.endTimeListner = endTimeListner;
    }

    public interface EndTimeListner {
        void endTime();
    }
}
