/*
 * Hands out the resource ids the chat UI uses for its main colour and its image placeholders, so
 * views ask here rather than naming resources. Every picture getter returns the same drawable.
 */
package com.cydetec.sdk.chatui.util;

import com.cydetec.sdk.chatui.R;

/** The chat UI's shared look: its main colour and its placeholder pictures. */
public final class UiConstant {
    private UiConstant() {
    }

    public static int getMainColor() {
        // This is a colour resource id to resolve, not a colour value.
        return R.color.chatui_main_color;
    }

    public static int getImageLoadingPlaceholder() {
        return R.drawable.chatui_default_image;
    }

    public static int getImageLoadingProgressImage() {
        return R.drawable.chatui_default_image;
    }

    public static int getImageDownloadFailPlaceholder() {
        return R.drawable.chatui_default_image;
    }

    public static int getHouseDefaultImageLong() {
        return R.drawable.chatui_default_image;
    }

    public static int getHouseDefaultImageSquare() {
        return R.drawable.chatui_default_image;
    }
}
