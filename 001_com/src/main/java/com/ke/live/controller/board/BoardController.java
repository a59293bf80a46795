/*
 * A live room's whiteboard over Tencent's board SDK (TEduBoardController): built from the room's board parameters
 * (app id, user, signature, room), it signs the board in on init and passes the brush, ratio, background and edit
 * commands on; release takes the board's view off the screen and, when asked, signs the board out.
 */
package com.ke.live.controller.board;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ke.live.framework.core.board.BoardParam;
import com.tencent.teduboard.TEduBoardController;

public class BoardController {
    private final TEduBoardController mBoard;
    private final BoardParam mParam;

    public BoardController(Context context, BoardParam param) {
        mBoard = new TEduBoardController(context);
        mParam = param;
    }

    public void init() {
        mParam.assembleAuthParam();
        mParam.assembleInitParam();
        mBoard.init(mParam.authParam, mParam.roomId, mParam.initParam);
        mBoard.setDrawEnable(mParam.hasPermission);
    }

    public void unint() {
        mBoard.uninit();
    }

    public void setDrawEnable(boolean enable) {
        mBoard.setDrawEnable(enable);
    }

    public void setDataSyncEnable(boolean enable) {
        mBoard.setDataSyncEnable(enable);
    }

    public void setBrushColor(TEduBoardController.TEduBoardColor color) {
        mBoard.setBrushColor(color);
    }

    public void setBrushThin(int thin) {
        mBoard.setBrushThin(thin);
    }

    public void refresh() {
        mBoard.refresh();
    }

    public void setBoardRatio(String ratio) {
        mBoard.setBoardRatio(ratio);
    }

    public void setGlobalBackgroundColor(TEduBoardController.TEduBoardColor color) {
        mBoard.setGlobalBackgroundColor(color);
    }

    public void reset() {
        mBoard.reset();
    }

    public void clear(boolean clearBackground) {
        mBoard.clear(clearBackground);
    }

    public void undo() {
        mBoard.undo();
    }

    public void redo() {
        mBoard.redo();
    }

    public View getBoardRenderView() {
        return mBoard.getBoardRenderView();
    }

    public void release(boolean uninit) {
        View view = mBoard.getBoardRenderView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (uninit) {
            mBoard.uninit();
        }
    }
}
