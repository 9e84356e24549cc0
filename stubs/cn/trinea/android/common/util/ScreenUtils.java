// Stand-in for trinea android-common's ScreenUtils (not served): the dp conversion callers use.
package cn.trinea.android.common.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to px by the screen density of context. */
    public static float dpToPx(Context context, float dp) {
        if (context == null) {
            return -1;
        }
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
