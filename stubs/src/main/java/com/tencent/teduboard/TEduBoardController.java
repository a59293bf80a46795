/*
 * Stand-in for Tencent's interactive whiteboard SDK (TEduBoard), which Maven does not serve and whose board lives in
 * the vendor's cloud. It takes the settings it is given and shows a plain view in the background colour as the
 * board; nothing is drawn or synced.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TEduBoardController {

    private final View mRenderView;

    public TEduBoardController(Context context) {
        mRenderView = new View(context);
    }

    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        if (initParam != null && initParam.globalBackgroundColor != null) {
            setGlobalBackgroundColor(initParam.globalBackgroundColor);
        }
    }

    public void uninit() {
    }

    public View getBoardRenderView() {
        return mRenderView;
    }

    public void setDrawEnable(boolean enable) {
    }

    public void setDataSyncEnable(boolean enable) {
    }

    public void setBrushColor(TEduBoardColor color) {
    }

    public void setBrushThin(int thin) {
    }

    public void setBoardRatio(String ratio) {
    }

    public void setGlobalBackgroundColor(TEduBoardColor color) {
        mRenderView.setBackgroundColor(color.toInt());
    }

    /** Nothing is drawn here, so there is nothing to redraw, clear, undo or redo. */
    public void refresh() {
    }

    public void reset() {
    }

    public void clear(boolean clearBackground) {
    }

    public void undo() {
    }

    public void redo() {
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor globalBackgroundColor;
    }

    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int color) {
            red = Color.red(color);
            green = Color.green(color);
            blue = Color.blue(color);
            alpha = Color.alpha(color);
        }

        /** A colour string such as "#FF3072F6"; an unreadable one is black. */
        public TEduBoardColor(String color) {
            this(parse(color));
        }

        private static int parse(String color) {
            try {
                return Color.parseColor(color);
            } catch (RuntimeException e) {
                return Color.BLACK;
            }
        }

        public int toInt() {
            return Color.argb(alpha, red, green, blue);
        }
    }
}
