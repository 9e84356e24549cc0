package com.evteza.lib_common.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.Locale;

/**
 * Helpers the pages share: reading inputs, the soft keyboard, countdown texts, password rule,
 * scrolling, colours and small animations.
 */
public class MyTools {

    /** The field's text without surrounding blanks. */
    public static String getEdittextStr(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** The view's text without surrounding blanks. */
    public static String getTextViewStr(TextView textView) {
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    public static void hideInputSoftFromWindowMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard of the activity behind context. */
    public static void offInput(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View focus = activity.getCurrentFocus();
            hideInputSoftFromWindowMethod(activity, focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    /** Seconds left as "mm:ss", e.g. 900 gives "15:00". */
    public static String getTime(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds left as "d天HH时mm分ss秒", the day part only when there is one. */
    public static String getOrderDetailsCountDown(long seconds) {
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String hms = String.format(Locale.getDefault(), "%02d时%02d分%02d秒", hour, minute, second);
        return day > 0 ? day + "天" + hms : hms;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            KJLoger.exception(e);
            return "";
        }
    }

    /**
     * The password rule: 8 to 16 letters, digits or symbols (printable, no blanks), not digits
     * only.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("^(?![0-9]+$)[\\x21-\\x7E]{8,16}$");
    }

    /** The colour with its alpha scaled by fraction (0 transparent, 1 as it is). */
    public static int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * Math.max(0f, Math.min(1f, fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** How far a list has been scrolled down, in px. */
    public static int getScollYDistance(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
            View firstView = lm.findViewByPosition(position);
            if (firstView != null) {
                return position * firstView.getHeight() - firstView.getTop();
            }
        }
        return recyclerView.computeVerticalScrollOffset();
    }

    /** Scrolls so that the item at position is at the top of the list. */
    public static void moveToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Shows the popup under anchor. From Android 7 a full-height popup would cover the anchor, so
     * its height is cut to the space below the anchor first.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /** Runs an int animation from start to end over duration ms. */
    public static void startValAnim(int start, int end, ValueAnimator.AnimatorUpdateListener listener, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(listener);
        animator.start();
    }

    /**
     * Sets text and, once loaded, draws the icon at url over its first character (callers start
     * the text with a space for it), scaled to the text height.
     */
    public static void setTextImg(TextView textView, String text, String url) {
        textView.setText(text);
        if (!Func.isUrlRight(url) || text == null || text.isEmpty()) {
            return;
        }
        Glide.with(textView.getContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                int height = (int) textView.getTextSize();
                int width = bitmap.getHeight() == 0 ? height : bitmap.getWidth() * height / bitmap.getHeight();
                drawable.setBounds(0, 0, width, height);
                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            }
        });
    }
}
