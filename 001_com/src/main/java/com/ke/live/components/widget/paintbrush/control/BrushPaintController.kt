/*
 * Defines one backend-neutral contract for a drawing board: its lifecycle, brush on/off, colour
 * and width, board ratio and background, clearing, and undo/redo history. Implementations forward
 * these calls to a concrete board.
 */
package com.ke.live.components.widget.paintbrush.control

import android.view.View

/**
 * 根据接口不同差异，统一定义API接口，用作控制画笔的开关、颜色、粗细、以及绘画内容的生命周期
 */
interface BrushPaintController {
    fun init()
    fun uninit()
    fun release()
    fun reset()
    //画笔是否可绘制
    fun isDrawEnable(isEnable:Boolean)
    //PPT背景更新，画笔内容是否跟随
    fun isDataSyncEnable(isEnable:Boolean)
    /**
     * 设置画笔颜色
     * @param color
     */
    fun setBrushColor(color: String?)
    /**
     * This overload adds a flag about redrawing existing strokes after the width change.
     */
    fun setBrushThin(thin:Float,isRedrawHistory:Boolean)
    fun setBrushThin(thin: Float)
    fun setBoardRatio(ratio:String)

    fun setGlobalBackgroundColor(color: String?)
    /**
     * 清屏
     * @param clearBackground
     */
    fun clear(clearBackground:Boolean)
    fun undo()
    fun redo()


    /**
     * 关闭画笔控制器，重置画笔内容
     */
    fun closeBrushPaint()

    fun resetLocal()
    fun getBoardRenderView(): View?

    fun openWriteBoard()

}
