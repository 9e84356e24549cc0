// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (not served): answers from ContextCompat.checkSelfPermission, asks no dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is already granted. */
    public Observable<Boolean> request(final String... permissions) {
        // Asks no dialog, unlike RxPermissions, which prompts the user.
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
