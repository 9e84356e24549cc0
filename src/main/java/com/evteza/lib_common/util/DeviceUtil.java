package com.evteza.lib_common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Device actions.
 */
public class DeviceUtil {

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
