/*
 * Gathers the whiteboard credentials and builds the SDK's auth and init parameter objects from
 * them. Set sdkAppId, userId and userSig first, because assembleAuthParam copies whatever values
 * they hold at the moment of the call.
 */
package com.ke.live.framework.core.board;

import android.graphics.Color;

import com.tencent.teduboard.TEduBoardController;

public class BoardParam {
    /**
     * Board需要参数
     */
    public int sdkAppId;
    public String userSig;
    public String userId;
    public int roomId;
    /**
     * 是否需要权限
     */
    public boolean hasPermission = true;
    public TEduBoardController.TEduBoardAuthParam authParam;
    public TEduBoardController.TEduBoardInitParam initParam;

    /**
     * Reuses an existing authParam by overwriting its three fields, so a later call after the
     * credentials change updates the same object.
     */
    public void assembleAuthParam() {
        if (authParam == null) {
            authParam = new TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig);
        } else {
            authParam.sdkAppId = sdkAppId;
            authParam.userId = userId;
            authParam.userSig = userSig;
        }

    }

    public void assembleInitParam() {
        if (initParam == null) {
            initParam = new TEduBoardController.TEduBoardInitParam();
        }
        // Runs on every call, so any background color set on initParam earlier is reset to black.
        initParam.globalBackgroundColor = new TEduBoardController.TEduBoardColor(Color.BLACK);

    }
}
