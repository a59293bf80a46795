/*
 * Shares text, an image or a web page to WeChat, to a chat or to the friends' timeline
 * (isTimelineCb). The WeChat share SDK is a service that is not part of the app: like ShareDialog
 * does for the chat channels, this hands the content to the WeChat app through a system send
 * intent (text and page as text; the image through the media store). The mini-program fields
 * (miniId, miniPath) only go with the SDK, so a page shared here is its title, description and
 * url. Nothing is sent when WeChat is not installed.
 */
package com.cydetec.alliance.share.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public final class WeiXinShareUtil {
    static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** Tells WeChat the content goes to the timeline rather than to a chat. */
    static final String EXTRA_TIMELINE = "timeline";

    private WeiXinShareUtil() {
    }

    public static void shareTextToWechat(Context context, String text, boolean isTimelineCb) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        send(context, intent, isTimelineCb);
    }

    /** False when the image is not there or WeChat can't take it. */
    public static boolean shareImgToWechat(Context context, String imagePath, boolean isTimelineCb) {
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).isFile()) {
            return false;
        }
        String uri;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), imagePath, new File(imagePath).getName(), null);
        } catch (Exception e) {
            return false;
        }
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        return send(context, intent, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, Bitmap thumb, boolean isTimelineCb) {
        shareWebpageToWechat(context, webpageUrl, title, description, thumb, null, null, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, Bitmap thumb, String miniId, String miniPath, boolean isTimelineCb) {
        sharePage(context, webpageUrl, title, description, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, String imageUrl, String miniId, String miniPath, boolean isTimelineCb) {
        sharePage(context, webpageUrl, title, description, isTimelineCb);
    }

    private static void sharePage(Context context, String webpageUrl, String title, String description, boolean isTimelineCb) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, webpageUrl}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        send(context, intent, isTimelineCb);
    }

    private static boolean send(Context context, Intent intent, boolean isTimelineCb) {
        intent.setPackage(WECHAT_PACKAGE);
        intent.putExtra(EXTRA_TIMELINE, isTimelineCb);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
