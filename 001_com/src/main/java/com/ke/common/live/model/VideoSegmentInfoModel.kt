/*
 * Wraps one Segment as an OrdinaryAdapter row that shows an icon, the segment's formatted time
 * point and its content. selectState sets both the icon drawable and one color, which is applied
 * to the time text and to the description container's border. Selected and unselected rows
 * therefore always differ in icon and color together.
 */
package com.ke.common.live.model

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.ke.common.live.R
import com.ke.common.live.entity.Segment
import com.ke.common.live.widget.VideoControllerViewWithPop
import com.ke.live.basic.utils.UIUtils
import com.ke.live.compose.roundview.BMUIRoundFrameLayout
import com.cydetec.imageloader2.loader.LJImageLoader
import com.cydetec.recyclerview.adapter.OrdinaryAdapter

/**
 * 拖动到对应时间显示的内容
 */
class VideoSegmentInfoModel constructor(
    private val segment: Segment,
    private val context: Context
) : OrdinaryAdapter.AbstractModelWrapper() {

    override fun getLayoutRes(): Int {
        return R.layout.common_live_audience_video_segment_info_item
    }

    /**
     * super.bindData runs first; with a null holder nothing else is bound.
     */
    override fun bindData(holder: OrdinaryAdapter.ViewHolderWrapper?) {
        super.bindData(holder)
        if (holder != null) {
            // selectState is nullable, so only true counts as selected, and null or false give the
            // white variant.
            val iconId = if (segment.selectState == true) {
                R.drawable.common_live_blue_concentric_circle_icon
            } else {
                R.drawable.common_live_white_concentric_circle_icon
            }
            val textColor = if (segment.selectState == true) {
                // The hex literal exceeds Int range and so is a Long; toInt keeps the same ARGB
                // bits as a negative Int.
                0xffa1cfff.toInt()
            } else {
                0xffffffff.toInt()
            }
            // 画图标
            LJImageLoader.with().res(iconId)
                .into(holder.findViewById(R.id.iv_icon))
            (holder.findViewById(R.id.iv_icon) as ImageView).background = UIUtils.getDrawable(context, iconId)
            // 画时间
            val tvTime = holder.findViewById(R.id.tv_time) as TextView?
            tvTime?.text = VideoControllerViewWithPop.getTimeText(segment.timePoint)
            // The border below uses the same color, so it matches the time text.
            tvTime?.setTextColor(textColor)
            // 画描述
            (holder.findViewById(R.id.tv_desc) as TextView).text = segment.content
            // The time view and the container use nullable casts and tolerate a missing view,
            // while the icon and description casts require their views to exist.
            val flDescContainer = holder.findViewById(R.id.fl_desc_container) as BMUIRoundFrameLayout?
            flDescContainer?.delegate?.setBorderColor(textColor)
        }
    }
}
