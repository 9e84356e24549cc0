package velnotia.aichijia.com.module_group.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures the in-app browser offers for download.
 */
public class ImgUtils {

    /**
     * Writes the bitmap as a JPEG into the public Pictures folder and asks the media scanner to
     * add it to the gallery. False when there is no bitmap or the file can't be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) return false;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creating the folder is tried only when it is missing. If that fails, the method returns
        // false before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) return false;
        // The name is the current time in milliseconds, e.g. 1234567890123.jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG quality is 90 on a 0 to 100 scale.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)) return false;
            fos.flush();
        } catch (IOException e) {
            return false;
        }
        // The scan request runs only after try-with-resources has closed the stream, so the
        // scanner sees the whole file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
