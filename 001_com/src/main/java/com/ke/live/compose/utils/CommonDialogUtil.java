/*
 * Widths the live dialogs share: a dialog in portrait leaves 37.5dp on each side of the screen's
 * short side; in landscape a side dialog is 375dp wide.
 */
package com.ke.live.compose.utils;

import com.ke.live.basic.utils.UIUtils;

public final class CommonDialogUtil {

    private CommonDialogUtil() {
    }

    public static int getDialogWidth() {
        return UIUtils.getPortWidth() - 2 * UIUtils.getPixel(37.5f);
    }

    public static int getLandscapeWidth() {
        return UIUtils.getPixel(375f);
    }
}
