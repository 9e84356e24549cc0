/*
 * Uploads local files to an OSS bucket and returns public URLs built from a server base plus the
 * object key. Each public upload method derives a key from a category folder, a 14-digit timestamp
 * and either the HashUtil.getMD5String result of the file or a random six-digit number. It then
 * hands the key to upload, which builds a fresh client per call and blocks until putObject
 * returns. Failures come back as null. Helpers also resolve a content Uri to a file path and write
 * a Bitmap to a JPEG file in the cache directory.
 */
package com.evteza.lib_common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.evteza.lib_common.base.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Random;

public class UploadHelper {
    private static final String ENDPOINT = com.evteza.lib_common.constants.Domain.OSS_ENDPOINT;
    // 填写Bucket名称
    private static final String BUCKET_NAME = "guiyi-online";

    private OSS getOSSClient() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                "YOUR_OSS_ACCESS_KEY_ID",
                "YOUR_OSS_ACCESS_KEY_SECRET"
        );

        // The endpoint is the stand-in server on an IP: the SDK takes that Host header from here and
        // sends the object to "//KEY", a request line its JDK server takes only in absolute form,
        // so the request goes through the endpoint as its own HTTP proxy.
        Uri endpoint = Uri.parse(ENDPOINT);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(endpoint.getAuthority());
        conf.setProxyHost(endpoint.getHost());
        // Uri.getPort yields -1 when ENDPOINT names no explicit port.
        conf.setProxyPort(endpoint.getPort());
        return new OSSClient(BaseApplication.getInstance(), ENDPOINT, credentialProvider, conf);
    }

    public String uploadImage(String path) {
        String objectKey = getObjectImageKey(path);
        return upload(objectKey, path);
    }

    public String uploadFeedback(String path) {
        String objectKey = getObjectFeedbackKey(path);
        return upload(objectKey, path);
    }

    public String uploadPortrait(String path) {
        String objectKey = getObjectPortraitKey(path);
        return upload(objectKey, path);
    }

    public String uploadIdCard(String path) {
        String objectKey = getObjectIdCardKey(path);
        return upload(objectKey, path);
    }

    private String getObjectImageKey(String path) {
        File file = new File(path);
        String md5 = HashUtil.getMD5String(file);
        return String.format("image/%s/%s.jpg", getDateString(), md5);
    }

    /**
     * The feedback, portrait and ID-card keys are built from the current second and radomInt
     * alone, so two uploads in the same second share a key only if they draw the same number.
     */
    private String getObjectFeedbackKey(String path) {
        String filenamet = radomInt()+"";
        return String.format("feedback/%s/%s.jpg", getDateString(), filenamet);
    }

    private String getObjectPortraitKey(String path) {
        String filenametx = radomInt()+"";
        return String.format("head/%s/%s.jpg", getDateString(), filenametx);
    }

    private String getObjectIdCardKey(String path) {
        String filenameid = radomInt()+"";
        // No slash separates the timestamp from the number here, so the name is one 20-digit run:
        // 14 timestamp digits, then 6 random digits, then .jpg.
        return String.format("idcard/%s%s.jpg",getDateString(), filenameid);
    }

    public String getObjectAudioKey(String path) {
        File file = new File(path);
        String md5 = HashUtil.getMD5String(file);
        return String.format("audio/%s/%s.mp3", getDateString(), md5);
    }

    /**
     * 生成6位随机英文
     */
    private String radomString() {
        // Builds six lowercase letters: Math.random() * 26 truncates to 0..25 and is added to 97
        // ('a'), so offset 0 gives 'a' and offset 25 gives 'z'.
        String letter = "";
        int stringMaxNum = 6;
        int max = 26;
        int min = 0;
        int letterA = 97;
        int suiji;
        for (int i = 0; i < stringMaxNum; i++) {
            int jg = (int) (min + Math.random() * (max - min));
            suiji = letterA + jg;
            letter += (char) suiji;
        }
        return letter;
    }
    /**生成6位随机数*/
    private int radomInt() {
        Random rand = new Random();
        // nextInt(899999) returns 0..899998, so the result spans 100000..999998 and always has six
        // digits.
        int num = 100000 + rand.nextInt(899999);
        return num;
    }


    private String getDateString() {
        // Formats in the device's default time zone with separators. The substrings below then
        // copy the digit runs at offsets 0-4, 5-7, 8-10, 11-13, 14-16 and 17-19, dropping '-', ' '
        // and ':' to leave yyyyMMddHHmmss, 14 digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(System.currentTimeMillis());

        return dateString.substring(0, 4) +
                dateString.substring(5, 7) +
                dateString.substring(8, 10) +
                dateString.substring(11, 13) +
                dateString.substring(14, 16) +
                dateString.substring(17, 19);
    }

    private String upload(String objectKey, String path) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, path);

        try {
            OSS oss = getOSSClient();
            // putObject is the synchronous call, so this blocks the calling thread until the
            // upload ends; keep uploads off the main thread.
            oss.putObject(put);

            // 同步接口返回 OSS 的公共读资源的URL。
            String publicURL = com.evteza.lib_common.constants.Domain.SERVER + "/" + objectKey;
            Log.e("PublicObjectURL:%s", publicURL);

            return publicURL;

        } catch (Exception e) {
            // Any exception, including client construction or network errors, is logged and turned
            // into a null return, which callers must check.
            e.printStackTrace();

            Log.e("error", e.getMessage());
            return null;
        }
    }

    /* 拿到真实路径*/
    public String getRealPathFromUri(Context context, Uri contentUri) {
        // Takes the DATA column of the first row of the query result; the cursor is closed in
        // finally even when the lookup throws.
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /*创建文件*/
    public File saveBitmapFile(Bitmap bitmap) {
        // The file is named by the 14-digit timestamp with no extension, so two saves within the
        // same second write the same file.
        String dateString = getDateString();
        File file = new File(BaseApplication.getInstance().getCacheDir(), dateString);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 asks the JPEG encoder for its least lossy output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // The failure is only printed; the File is returned whether or not the write
            // completed.
            e.printStackTrace();
        }
        return file;
    }

}
