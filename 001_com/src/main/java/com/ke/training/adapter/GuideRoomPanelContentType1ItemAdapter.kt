/*
 * Shows a nullable list of GuideRoomPanelItemBean as RecyclerView rows with a highlighted title,
 * highlighted content and an optional tag. RecyclerView calls onCreateViewHolder to inflate the
 * row, then the framework onBindViewHolder, which reports the bind to AnalyticsEventsBridge and
 * hands off to the typed overload that fills the three TextViews. Each method first asks
 * PatchProxy, using the shared changeQuickRedirect and its own id, and returns the proxied result
 * instead of running its body when that result is supported. A null list yields zero items.
 */
package com.ke.training.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ke.training.R
import com.ke.training.bean.GuideRoomPanelItemBean
import com.ke.training.utils.HighLightStringUtil
import com.ke.training.utils.RecyclerViewTracker
import com.ke.training.utils.UIUtils
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class GuideRoomPanelContentType1ItemAdapter(private val mContext: Context?, private val mData: MutableList<GuideRoomPanelItemBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The analytics hook runs before the cast; the cast to MyViewHolder holds because
     * onCreateViewHolder only returns that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position)
        onBindViewHolder(holder as MyViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(viewGroup, viewType), this, changeQuickRedirect, false, 26937, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), MyViewHolder::class.java)
 if (patch.isSupported) { return patch.result as MyViewHolder; }

        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to viewGroup;
        // viewType is ignored because every row uses one layout.
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.train_item_guide_room_panel_content_type_1, viewGroup, false))
    }

    fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(viewHolder, position), this, changeQuickRedirect, false, 26938, arrayOf<Class<*>>(MyViewHolder::class.java, Integer.TYPE), Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // With a null list the row is left as a previous bind set it; getItemCount returns 0 then,
        // so this path is not normally reached.
        mData ?: return
        val bean = mData[position] ?: return

        // Title and content get the same main colour for their highlighted parts, while the tag
        // below is set as plain text.
        viewHolder.mTvTitle.text = HighLightStringUtil.convertHighLightStringToSpannable(bean.title, UIUtils.getColor(R.color.train_guide_room_main_color), true)
        viewHolder.mTvContent.text = HighLightStringUtil.convertHighLightStringToSpannable(bean.content, UIUtils.getColor(R.color.train_guide_room_main_color), true)
        viewHolder.mTvTag.text = bean.tag

        // TextUtils.isEmpty treats null and "" alike, so a missing tag collapses to GONE and takes
        // no space; for example, tag "" hides the view and tag "Hot" shows it.
        if (!TextUtils.isEmpty(bean.tag)) {
            viewHolder.mTvTag.visibility = View.VISIBLE
        } else {
            viewHolder.mTvTag.visibility = View.GONE
        }

        // Exposure id for analytics, stored under a fixed tag key
        viewHolder.itemView.setTag(RecyclerViewTracker.EXPO_TAG_KEY, bean.fbExpoId)
    }

    override fun getItemCount(): Int {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26939, arrayOf<Class<*>>(), Integer.TYPE)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Zero for a null list keeps RecyclerView from asking for any bind.
        return mData?.size ?: 0
    }

    /**
     * Finds the three TextViews once per inflated row, so each later bind reuses them instead of
     * searching the view tree again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Only reassignment goes through the setter's PatchProxy check; the initial findViewById
         * value is written straight to the backing field.
         */
        var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 26940, arrayOf<Class<*>>(TextView::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        var mTvContent: TextView = itemView.findViewById(R.id.tv_content)
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 26941, arrayOf<Class<*>>(TextView::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        var mTvTag: TextView = itemView.findViewById(R.id.tv_tag)
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 26942, arrayOf<Class<*>>(TextView::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

    }

}
