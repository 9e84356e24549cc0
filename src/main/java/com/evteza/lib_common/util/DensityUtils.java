package com.evteza.lib_common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px and the screen width.
 */
public class DensityUtils {

    /** dp to px with the system density, for code that has no Context at hand. */
    public static int dip2px(float dpValue) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return toPx(context.getResources().getDisplayMetrics().density, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int toPx(float density, float dpValue) {
        // Rounds away from zero, so negative margins such as -40dp stay symmetric.
        return (int) (dpValue * density + (dpValue >= 0 ? 0.5f : -0.5f));
    }
}
