/*
 * Shares a web page to WeChat through the open SDK. It checks that WeChat is installed, then wraps
 * the URL, title and description in a media message with an optional 150x150 thumbnail and sends
 * it to the timeline or a chat. bmpToByteArray turns the thumbnail into PNG bytes for the message.
 */
package com.evteza.lib_common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.evteza.lib_common.constants.AppConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils implements AppConstant {

    public static void shareWeb(int type, Context context, String url, String title, String description, Bitmap bitmap) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            // Relies on ToastUtil having been initialized to show the not-installed notice.
            if (!api.isWXAppInstalled()) {
                ToastUtil.INSTANCE.toast("您还没有安装微信!");
                return;
            }
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = title;
            msg.description = description;
            if (bitmap == null) {
                msg.thumbData = null;
            } else {
                // Any source size is stretched to exactly 150x150, ignoring aspect ratio.
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                msg.thumbData = bmpToByteArray(thumb, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // type 1 targets the timeline and 2 a single chat; any other value leaves scene at the
            // request's default.
            if (type == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            if (type == 2) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            api.sendReq(req);
        } catch (Exception e) {
            // SDK and bitmap errors are only printed; the caller gets no signal that sharing
            // failed.
            e.printStackTrace();
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // After recycle the bitmap can't be drawn again, so pass true only for a bitmap nothing
        // else still needs.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        Log.e("", "result___长度" + result.length);
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
