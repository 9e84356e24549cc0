/*
 * Counts down hours, minutes and seconds from a whole-seconds string and shows them in three
 * TextViews. A background thread sleeps one second, then posts a message to a Handler. The Handler
 * writes the current values and then decrements them, carrying seconds into minutes and minutes
 * into hours. The thread stops and calls the end listener once all three fields read zero. setTime
 * must run before startTime, and the one thread field can be started only once per instance.
 */
package com.evteza.lib_common.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountDownUtils {
    TextView hour, minute, second;
    private String Tag = "CountDownUtils";
    private long mHour = 0;
    private long mMin = 0;
    private long mSecond = 0;// 小时，分钟，秒

    private boolean isRun = true;

    public void setTime(String second, TextView hour, TextView minute, TextView second2) {
        this.hour = hour;
        this.minute = minute;
        this.second = second2;
         // The argument is whole seconds. Example: "3725" becomes 3725000 ms, which splits into
         // hh=1, mm=2, ss=5.
         long ms=Long.parseLong( second )*1000;

        Log.d( Tag, "" + ms );
        long hh = ms / (1000 * 60 * 60);// 秒数除以 小时进率
        long mm = (ms - hh * (1000 * 60 * 60)) / (1000 * 60);
        long ss = (ms - hh * (1000 * 60 * 60) - mm * (1000 * 60)) / (1000);


        mHour = hh;
        mMin = mm;
        mSecond = ss;

    }

    Thread times = new Thread() {
        @Override
        public void run() {
            while (isRun) {
                if (mHour == 0 && mMin == 0 && mSecond == 0) {
                    isRun = false;
                    // endTime runs on this worker thread, not the Handler's, and it needs a
                    // listener to have been set first.
                    endTimeListner.endTime();
                    break;
                }
                try {
                    Thread.sleep( 1000 );// 线程暂停1秒，单位毫秒
                    Message message = Message.obtain();
                    message.what = 1;
                    timeHandler.sendMessage( message );// 发送消息
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread must have one.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
            if (msg.what == 1) {// 开始倒计时
                // Values are shown before computeTime, so each tick displays the value from before
                // that tick's decrement.
                hour.setText( NumFormat( mHour ) );
                minute.setText( NumFormat( mMin ) );
                second.setText( NumFormat( mSecond ) );
                computeTime(); // 倒计时计算
            }
        }
    };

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

    public void startTime() {

        times.start();
    }

    public void sotpTime() {

        // Clearing isRun is what ends the loop, which exits after its current sleep and message.
        isRun = false;
        this.timeHandler.removeCallbacks( this.times );

    }

    private EndTimeListner endTimeListner;

    public void setEndTimeListner(EndTimeListner endTimeListner) {
        this.endTimeListner = endTimeListner;
    }

    public interface EndTimeListner {
        void endTime();
    }

    public static String TimeCycle(String data) {
        // data is read as Unix seconds and formatted in the device's default time zone.
        Date date = new Date( Long.valueOf( data ) * 1000 );
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        return sdf.format( date );
    }

    public static String NumFormat(long time) {
        // A single digit gets a leading zero, so 7 becomes "07"; longer values are left unchanged.
        return String.valueOf( time ).length() < 2 ? "0" + time
                : String.valueOf( time );
    }
}
