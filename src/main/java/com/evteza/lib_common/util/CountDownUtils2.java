/*
 * Counts down a time span and shows it in one of three layouts: separate hour/minute/second
 * TextViews, one TextView as hours:minutes:seconds, or four SuperTextViews for day, hour, minute
 * and second. Each setTime overload fills interval and the day-to-second fields. start launches a
 * worker thread that sends a tick each second, and the Handler redraws the bound layout and steps
 * the fields down by one second. At all-zero the thread stops and posts the completion listener to
 * the Handler's thread. stop clears isRun and drops pending ticks, and a later start runs a new
 * thread.
 */
package com.evteza.lib_common.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CountDownUtils2 {
    TextView hour, minute, second,time;
    TextView day;
    SuperTextView sday, shour, sminute, ssecond;
    SuperTextView stime;
    private long mDay = 0;
    private long mHour = 0;
    private long mMin = 0;
    private long mSecond = 0;// 小时，分钟，秒

    private boolean isRun = false;
    private long interval = 0;

    /**
     * Start and end are Unix-second strings. Each is formatted with TimeCycle and parsed back,
     * giving the gap in milliseconds, which is split into hours, minutes and seconds with no day
     * part.
     */
    public void setTime(String mStartTime, String mEndTime, TextView hour, TextView minute, TextView second) {
       this.hour = hour;
        this.minute = minute;
       this.second = second;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String start = TimeCycle(mStartTime);
        String endTime = TimeCycle(mEndTime);
        interval = 0;
        try {
            // begin holds the end time and end holds the start time, so interval is end minus
            // start.
            Date begin = formatter.parse(endTime);
            Date end = formatter.parse(start);
            interval = begin.getTime() - end.getTime();
        } catch (ParseException e) {
            KJLoger.exception(e);
        }
        KJLoger.debug("" + interval);
        // With a gap of zero or less the fields keep their earlier values, and start will launch
        // no thread.
        if (interval <=0) {
            return;
        } else {
            // Example: 90061000 ms gives hh=25, mm=1, ss=1.
            long hh = interval / (1000 * 60 * 60);// 秒数除以 小时进率
            long mm = (interval - hh * (1000 * 60 * 60)) / (1000 * 60);
            long ss = (interval - hh * (1000 * 60 * 60) - mm * (1000 * 60)) / (1000);
            mDay = 0;// 小时已含整天，天数不再另计
            mHour = hh;
            mMin = mm;
            mSecond = ss;
        }


    }


    /**
     * Takes "yyyy-MM-dd HH:mm:ss" strings directly and splits the gap into whole days plus the
     * remaining hours, minutes and seconds.
     */
    public void setTime(String mStartTime, String mEndTime, TextView time) {
        this.time = time;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        interval = 0;
        try {
            Date begin = formatter.parse(mEndTime);
            Date end = formatter.parse(mStartTime);
            interval = begin.getTime() - end.getTime();
        } catch (ParseException e) {
            KJLoger.exception(e);
        }
        if (interval <=0) {
            return;
        } else {
            KJLoger.debug("" + interval);
            // Example: 90061000 ms gives mDay=1, mHour=1, mMin=1, mSecond=1.
            mDay = interval / (24 * 3600 * 1000);//除以天
            mHour = interval%(24 * 3600 * 1000)/(3600 * 1000);
            mMin = interval%(3600 * 1000)/(1000*60);
            mSecond = interval%(3600 * 1000)%(1000*60)/(1000);

        }


    }


    /**
     * mDate is a span in whole seconds rather than a timestamp, and it is split into days through
     * seconds the same way.
     */
    public void setTime(String mDate, SuperTextView sday1, SuperTextView shour1, SuperTextView sminute1, SuperTextView ssecond1) {

        this.sday = sday1;

        this.shour = shour1;
        this.sminute = sminute1;
        this.ssecond = ssecond1;
        long ms = Long.parseLong(mDate) * 1000;
        interval = ms;
        if (interval <=0) {
            return;
        } else {
            mDay = interval / (24 * 3600 * 1000);//除以天
            mHour = interval%(24 * 3600 * 1000)/(3600 * 1000);
            mMin = interval%(3600 * 1000)/(1000*60);
            mSecond = interval%(3600 * 1000)%(1000*60)/(1000);
        }

    }



    /**
     * Bound to the Looper of the constructing thread, so every redraw and computeTime call runs
     * there.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {// 开始倒计时
                // View fields from an earlier setTime are never cleared, so the first bound layout
                // in the order sday, hour, time is the one drawn.
                if (sday != null) {
                    // The day view is written only while mDay is positive.
                    if (mDay>0) {
                        sday.setText("" + NumFormat(mDay));
                    }
                    shour.setText("" + NumFormat(mHour));
                    sminute.setText("" + NumFormat(mMin));
                    ssecond.setText("" + NumFormat(mSecond));
                } else if (hour != null) {
                    hour.setText("" + NumFormat(mHour));
                    minute.setText("" + NumFormat(mMin));
                    second.setText("" + NumFormat(mSecond));
                } else {
                    // Days fold into hours here, so 1 day 2 hours shows as 26:MM:SS.
                    time.setText(""+NumFormat(mHour+mDay*24) + ":" + NumFormat(mMin)+ ":" + NumFormat(mSecond) );
                }

                computeTime(); // 倒计时计算
            }
        }
    };

    /**
     * Each decrement borrows down the chain. Example: 1d 0h 0m 0s becomes 0d 23h 59m 59s.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    private CompleteListener completeListener;

    public interface CompleteListener {


        public void complete();

    }

    public static String TimeCycle(String data) {
        Date date = new Date(Long.valueOf(data) * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }






    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // The identity check ends an older thread that survives a stop/start cycle, since
            // start puts a new thread into times.
            while (isRun && Thread.currentThread() == times) {
                if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
                    isRun = false;
                    // Posting moves the listener call onto the Handler's thread, and the call is
                    // skipped when no listener is set.
                    timeHandler.post(() -> {
                        if (completeListener != null) {
                            completeListener.complete();
                        }
                    });
                    break;
                }
                try {
                    // The tick is sent before the sleep, so the starting values show at once.
                    Message message = Message.obtain();
                    message.what = 1;
                    timeHandler.sendMessage(message);// 发送消息
                    Thread.sleep(1000);// 线程暂停1秒，单位毫秒
                } catch (Exception e) {
                    KJLoger.exception(e);
                    // Any exception, including an interrupt during sleep, ends the loop.
                    break;
                }
            }
        }
    };
    Thread times = new Thread(countdown);

    public void start() {
        if (!isRun) {
            isRun = true;
            // With no positive interval no thread starts, yet isRun stays set, so further start
            // calls do nothing until stop clears it.
            if (interval <=0) {

            } else {
                if (times.getState() != Thread.State.NEW) {
                    times = new Thread(countdown);// 线程只能启动一次，再次开始时开新线程
                }
                times.start();
            }
        }


    }

    public void stop() {
        isRun = false;
        // Removing the what==1 messages discards ticks already queued, so they neither redraw nor
        // decrement.
        this.timeHandler.removeMessages(1);
    }

    public static String NumFormat(long time) {
        return String.valueOf(time).length() < 2 ? "0" + time
                : String.valueOf(time);
    }
}
