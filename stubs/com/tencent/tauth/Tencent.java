// Plain stand-in for the QQ Connect SDK's com.tencent.tauth.Tencent (service not rebuilt here): QQ is reported absent, a share ends in the listener's onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** No QQ service exists on this machine: isQQInstalled asks the package manager, shareToQQ fails. */
public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Always fails here; the real SDK opens QQ to share.
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ分享不可用", "the QQ service is not part of this build"));
        }
    }
}
