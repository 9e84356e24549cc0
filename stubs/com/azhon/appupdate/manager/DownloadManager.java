// Stand-in for AppUpdate's com.azhon.appupdate.manager.DownloadManager (not served): asks, then downloads the apk over HttpURLConnection into the cache dir.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * When the offered version code is above the installed one, shows the version and description in
 * a dialog (no cancel button when the upgrade is forced); "升级" downloads the apk into the cache
 * dir, then, if so configured, opens the installer through the FileProvider of the authorities.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon = android.R.drawable.stat_sys_download_done;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String authorities;
    private String apkDescription = "";
    private volatile boolean downloading;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Toasts when the installed version is already the newest. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (apkUrl == null || apkUrl.isEmpty()) {
            log("no apk url");
            return;
        }
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本!", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!(context instanceof Activity)) {
            startDownload();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (d, w) -> startDownload());
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.show();
        Button upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (upgrade != null) {
            upgrade.setTextColor(configuration.getDialogButtonTextColor());
        }
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void startDownload() {
        if (downloading) {
            log("already downloading");
            return;
        }
        downloading = true;
        final Context app = context.getApplicationContext();
        final File apk = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(), apkName);
        new Thread(() -> {
            boolean done = false;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                connection.setConnectTimeout(30_000);
                connection.setReadTimeout(30_000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLength();
                long read = 0;
                int lastPercent = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : -1;
                        if (percent / 10 != lastPercent / 10) {
                            lastPercent = percent;
                            log("downloading " + read + "/" + total);
                        }
                    }
                }
                done = true;
                log("downloaded " + apk);
            } catch (Exception e) {
                log("download failed: " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                downloading = false;
            }
            final boolean ok = done;
            new Handler(Looper.getMainLooper()).post(() -> finished(app, apk, ok));
        }, "apk-download").start();
    }

    private void finished(Context app, File apk, boolean ok) {
        if (configuration.isShowNotification()) {
            notify(app, ok ? "下载完成" : "下载失败");
        }
        if (!ok) {
            Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!configuration.isJumpInstallPage()) {
            return;
        }
        try {
            Uri uri = FileProvider.getUriForFile(app, authorities, apk);
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(install);
        } catch (Exception e) {
            log("cannot open the installer: " + e);
        }
    }

    private void notify(Context app, String text) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(app, TAG);
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify(TAG.hashCode(), builder.setSmallIcon(smallIcon)
                .setContentTitle(apkName).setContentText(text).setAutoCancel(true).build());
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
