/*
 * Adapts BrushPaintController onto a BoardController by forwarding each call to the held instance.
 * Every call goes through a safe call, so with a null controller all methods do nothing and
 * getBoardRenderView returns null. Colour strings are wrapped in TEduBoardColor before they are
 * forwarded.
 */
package com.ke.live.components.widget.paintbrush.control

import android.view.View
import android.view.ViewGroup
import com.ke.live.controller.board.BoardController
import com.tencent.teduboard.TEduBoardController

class TXBrushPaintController constructor(var mTXBoardController: BoardController?) : BrushPaintController {

    override fun init() {
        mTXBoardController?.init()
    }

    override fun uninit() {
        mTXBoardController?.unint()
    }

    override fun isDrawEnable(isEnable: Boolean) {
        mTXBoardController?.setDrawEnable(isEnable)
    }

    override fun isDataSyncEnable(isEnable: Boolean) {
        mTXBoardController?.setDataSyncEnable(isEnable)
    }

    override fun setBrushColor(color: String?) {
        // A null colour skips the call entirely.
        color?.let {  mTXBoardController?.setBrushColor(TEduBoardController.TEduBoardColor(it))}
    }

    override fun setBrushThin(thin: Float) {
        // The board takes an integer width, so the fraction is truncated: 2.7 becomes 2, and 0.9
        // becomes 0.
        mTXBoardController?.setBrushThin(thin.toInt())
    }

    override fun setBrushThin(thin: Float, isRedrawHistory: Boolean) {
        // Applies the width first, then calls refresh when asked so the board redraws with it.
        setBrushThin(thin)
        if (isRedrawHistory) {
            mTXBoardController?.refresh()
        }
    }

    override fun setBoardRatio(ratio: String) {
        mTXBoardController?.setBoardRatio(ratio)
    }

    override fun setGlobalBackgroundColor(color: String?) {
        mTXBoardController?.setGlobalBackgroundColor(TEduBoardController.TEduBoardColor(color))
    }

    override fun reset() {
        mTXBoardController?.reset()
    }

    override fun clear(clearBackground: Boolean) {
        mTXBoardController?.clear(clearBackground)
    }

    override fun undo() {
        mTXBoardController?.undo()
    }

    override fun redo() {
        mTXBoardController?.redo()
    }

    override fun closeBrushPaint() {
        // Clears content and background, turns drawing off, then detaches the render view from its
        // parent if that parent is a ViewGroup. The controller itself is not released here.
        mTXBoardController?.apply {
            clear(true)
            setDrawEnable(false)
            getBoardRenderView()?.let {
                with(it) {
                    (parent as? ViewGroup)?.run {
                        removeView(it)
                    }
                }
            }
        }
    }

    override fun resetLocal() {

    }

    override fun release() {
        mTXBoardController?.release(true)
    }

    override fun getBoardRenderView(): View? {
        return mTXBoardController?.boardRenderView
    }

    override fun openWriteBoard() {

    }

}
