/*
 * Holds the corner and border settings shared by the round image view and round layouts, and turns
 * them into two paths sized to the host. Attributes are read once in init. Setters and each layout
 * pass then rebuild clipPath and borderPath from the host's current width and height. The host
 * must call preDraw before its own drawing and postDraw after it. preDraw saves the canvas and
 * clips to clipPath; postDraw masks the edges, strokes the border and restores the canvas. The two
 * calls therefore work only as a pair around one draw.
 */
package com.ke.live.compose.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ke.live.compose.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The host is used only for its size, for setWillNotDraw and for invalidate. All drawing goes to
 * the canvas passed into preDraw and postDraw.
 */
class BMUIRoundDelegate(private val host: View) {

    /*Clip 相关*/
    private var cornerRadiusTL = 0f
    private var cornerRadiusTR = 0f
    private var cornerRadiusBR = 0f
    private var cornerRadiusBL = 0f
    /**
     * Empty until updateClipPath runs. Its bounds are the host's width and height at the moment it
     * was last rebuilt, not at draw time.
     */
    private val clipPath = Path()
    private val pathPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the pixels already drawn only where this paint's source covers them, scaled
        // by that coverage. Drawing clipPath with it leaves the inside unchanged and blends the
        // partly covered edge pixels.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * When true, every layout replaces all four radii with half the laid-out height.
     */
    private var isRadiusHalfHeight = false

    /*边框相关*/
    private var borderWidth = 0
    /**
     * The Int.MAX_VALUE default is not Color.TRANSPARENT, so when no color attribute is given,
     * only borderWidth decides whether a border is drawn.
     */
    private var borderColor = Int.MAX_VALUE
    /**
     * Inset by half the stroke width, so the stroke stays inside the host bounds and inside
     * clipPath.
     */
    private val borderPath = Path()
    private var borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (PatchProxy.proxy(
                arrayOf(context, attrs, defStyle),
                this,
                changeQuickRedirect,
                false,
                18037,
                arrayOf(Context::class.java, AttributeSet::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every host type reads the BMUIRoundImageView styleable. With null attrs, each read below
        // falls back to its default.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.BMUIRoundImageView
        )
        // bmui_cornerRadius seeds all four corners, and each per-corner attribute overrides only
        // its own corner. For example, a cornerRadius of 8px with cornerRadius_TL of 0 gives TL 0
        // and 8px for TR, BR and BL.
        val cornerRadius =
            array.getDimension(R.styleable.BMUIRoundImageView_bmui_cornerRadius, 0f)
        cornerRadiusTL = cornerRadius
        cornerRadiusTR = cornerRadius
        cornerRadiusBR = cornerRadius
        cornerRadiusBL = cornerRadius
        cornerRadiusTL =
            array.getDimension(R.styleable.BMUIRoundImageView_bmui_cornerRadius_TL, cornerRadiusTL)
        cornerRadiusTR =
            array.getDimension(R.styleable.BMUIRoundImageView_bmui_cornerRadius_TR, cornerRadiusTR)
        cornerRadiusBR =
            array.getDimension(R.styleable.BMUIRoundImageView_bmui_cornerRadius_BR, cornerRadiusBR)
        cornerRadiusBL =
            array.getDimension(R.styleable.BMUIRoundImageView_bmui_cornerRadius_BL, cornerRadiusBL)

        // Read as whole pixels, because the stroke width and the half-width inset are derived from
        // it.
        borderWidth =
            array.getDimensionPixelSize(R.styleable.BMUIRoundImageView_bmui_borderWidth, 0)

        borderColor =
            array.getColor(R.styleable.BMUIRoundImageView_bmui_borderColor, Int.MAX_VALUE)

        isRadiusHalfHeight = array.getBoolean(
            R.styleable.BMUIRoundImageView_bmui_isRadiusHalfHeight,
            false
        )
        // Recycled only after the last read; any new attribute must be read above this line.
        array.recycle()
        // ViewGroup hosts skip draw() by default and call only dispatchDraw. Clearing willNotDraw
        // makes draw() run, so the clip and mask wrap the children as well.
        host.setWillNotDraw(false)
        // Only the paint is set up here. No path is built yet, because the host has no size; the
        // first afterLayout builds both paths.
        initStrokeBorder()
    }

    private fun initStrokeBorder() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18038,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The paint takes the attribute values even when no border is wanted, so that a later
        // setter that turns the border on keeps the other attribute value.
        borderPaint.apply {
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
    }

    /**
     * 描边颜色，透明色表示不绘制描边.
     */
    fun setBorderColor(color: Int) {
        if (PatchProxy.proxy(
                arrayOf(color),
                this,
                changeQuickRedirect,
                false,
                18039,
                arrayOf(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The paint color changes, borderPath is rebuilt and a redraw is requested. Passing
        // Color.TRANSPARENT turns the border off through canDrawBorder.
        this.borderColor = color
        borderPaint.color = color
        updateBorderPath()
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        if (PatchProxy.proxy(
                arrayOf(width),
                this,
                changeQuickRedirect,
                false,
                18040,
                arrayOf(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Width 0 or less turns the border off. Any other width rebuilds borderPath right away
        // from the host's current size.
        this.borderWidth = width
        borderPaint.strokeWidth = width.toFloat()
        updateBorderPath()
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        if (PatchProxy.proxy(
                arrayOf(radius),
                this,
                changeQuickRedirect,
                false,
                18041,
                arrayOf(Float::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Uniform form: one value goes to all four corners through the four-argument overload.
        setCornerRadius(radius, radius, radius, radius)
    }

    fun setCornerRadius(tl: Float, tr: Float, br: Float, bl: Float) {
        if (PatchProxy.proxy(
                arrayOf(tl, tr, br, bl),
                this,
                changeQuickRedirect,
                false,
                18042,
                arrayOf(
                    Float::class.java,
                    Float::class.java,
                    Float::class.java,
                    Float::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Each value is used as both the x and the y radius, so every corner is circular. Passing
        // 0 gives a square corner.
        cornerRadiusTL = tl
        cornerRadiusTR = tr
        cornerRadiusBR = br
        cornerRadiusBL = bl
        // Both paths are rebuilt before the redraw so that the next draw uses the new radii.
        updateOutline()
        invalidate()
    }

    fun isHalfHeightRadius(halfHeightRadius: Boolean) {
        // Only stores the flag. The radii change at the next layout, when afterLayout calls
        // halfHeightRadius.
        isRadiusHalfHeight = halfHeightRadius;
    }

    /**
     * 更新 Clip-Path 与 border-path
     */
    internal fun updateOutline() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18043,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The two paths are independent. The border path is skipped inside updateBorderPath when
        // canDrawBorder is false.
        updateClipPath()
        updateBorderPath()
    }

    private fun updateClipPath() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18044,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // addRoundRect expects x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Repeating each value makes every corner circular.
        val radiusArray = floatArrayOf(
            cornerRadiusTL, cornerRadiusTL,
            cornerRadiusTR, cornerRadiusTR,
            cornerRadiusBR, cornerRadiusBR,
            cornerRadiusBL, cornerRadiusBL,
        )
        clipPath.apply {
            reset()
            // Covers the host from (0,0) to its width and height. Before the first layout the size
            // is 0, so the rectangle is empty.
            addRoundRect(
                RectF(0f, 0f, host.width.toFloat(), host.height.toFloat()),
                radiusArray,
                Path.Direction.CW
            )
        }
    }

    private fun updateBorderPath() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18045,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When no border is drawn, the path is left as it was and is not cleared.
        if (canDrawBorder()) {
            // Example with borderWidth 4: the half width is 2, so the rectangle runs from (2,2) to
            // (w-2,h-2). The 4px stroke centred on it covers 0 to 4px inside each edge. A radius
            // of 10 becomes 8, so the stroke's centreline is inset 2px from the outer curve.
            val halfBorderWidth = borderWidth * 0.5f
            borderPath.apply {
                val radiusArray = floatArrayOf(
                    cornerRadiusTL - halfBorderWidth, cornerRadiusTL - halfBorderWidth,
                    cornerRadiusTR - halfBorderWidth, cornerRadiusTR - halfBorderWidth,
                    cornerRadiusBR - halfBorderWidth, cornerRadiusBR - halfBorderWidth,
                    cornerRadiusBL - halfBorderWidth, cornerRadiusBL - halfBorderWidth,
                )
                reset()
                addRoundRect(
                    RectF(
                        halfBorderWidth,
                        halfBorderWidth,
                        host.width - halfBorderWidth,
                        host.height - halfBorderWidth
                    ),
                    radiusArray,
                    Path.Direction.CW
                )
            }
        }
    }

    private fun invalidate() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18046,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        host.invalidate()
    }

    /**
     * Does nothing. It is called before super.onLayout and receives the same bounds.
     */
    internal fun preLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    internal fun afterLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (PatchProxy.proxy(
                arrayOf(changed, left, top, right, bottom),
                this,
                changeQuickRedirect,
                false,
                18047,
                arrayOf(
                    Boolean::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Int::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Example: a laid-out height of 48 with the flag set gives radius 24 on every corner, a
        // pill shape. setCornerRadius already rebuilds the paths in that case; the call below
        // covers the case where the flag is off, so that size changes still reach both paths.
        halfHeightRadius(bottom - top)
        updateOutline()
    }

    private fun halfHeightRadius(height: Int) {
        if (PatchProxy.proxy(
                arrayOf(height),
                this,
                changeQuickRedirect,
                false,
                18048,
                arrayOf(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (isRadiusHalfHeight) {
            // A zero or negative height leaves the radii unchanged.
            if (height > 0) {
                // Float division keeps half pixels: a height of 45 gives 22.5.
                setCornerRadius(height / 2f)
            }
        }
    }

    internal fun preDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                18049,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This layer save is matched by the restore at the end of postDraw, so the DST_IN mask
        // acts only on the host's own drawing.
        canvas.saveLayer(null, null)
        // The clip gives hard, un-antialiased edges. postDraw smooths them with the DST_IN mask.
        canvas.clipPath(clipPath)
    }

    internal fun postDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                18050,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        //此处是关键代码 ！！！
        canvas.drawPath(clipPath, pathPaint)
        // The border is stroked after the mask and while the clip is still active, so the mask
        // does not fade the border and the border cannot spill outside the rounded shape.
        drawBorderIfNeed(canvas)
        // Undoes the clip from preDraw so that later drawing by the parent is not clipped.
        canvas.restore()
    }

    private fun drawBorderIfNeed(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas),
                this,
                changeQuickRedirect,
                false,
                18051,
                arrayOf(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (canDrawBorder()) {
            // Uses borderPath as last built. After a size change, the path is current only once
            // afterLayout has run.
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    /**
     * Both conditions must hold: a zero or negative width, or a fully transparent color,
     * suppresses the border.
     */
    private fun canDrawBorder() = borderWidth > 0 && borderColor != Color.TRANSPARENT

    companion object {
        /**
         * Starts as null and is passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
