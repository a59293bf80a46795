package com.ke.training.utils

/**
 * dp and screen sizes of the training room's panels, from the context the host gave TrainingInitializer.
 */
object DensityUtil {
    /** The panels' top margin (dp) below the title bar, in pixels. */
    private const val MARGIN_TOP_DP = 44f

    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * UIUtils.getContext().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = UIUtils.getScreenWidth()

    /** The zoomed frame picture starts below the title bar: its top margin in pixels. */
    @JvmStatic
    fun getMarginTopDensityFixed(): Int = dip2px(MARGIN_TOP_DP)
}
