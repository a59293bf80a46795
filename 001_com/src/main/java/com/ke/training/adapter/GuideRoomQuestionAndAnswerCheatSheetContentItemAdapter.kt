/*
 * Shows a nullable list of GuideRoomPanelQuestionAndAnswerItemBean as RecyclerView rows that pair
 * a question with its answer. RecyclerView inflates a row in onCreateViewHolder, then calls the
 * framework onBindViewHolder, which reports the bind to AnalyticsEventsBridge before handing off
 * to the typed overload that fills both TextViews. Every method first consults PatchProxy with the
 * shared changeQuickRedirect and returns the proxied result when it is supported. A null list
 * gives zero rows.
 */
package com.ke.training.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ke.training.R
import com.ke.training.bean.GuideRoomPanelQuestionAndAnswerItemBean
import com.ke.training.utils.HighLightStringUtil
import com.ke.training.utils.RecyclerViewTracker
import com.ke.training.utils.UIUtils
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 话术 Q&A Item 适配器
 */
class GuideRoomQuestionAndAnswerCheatSheetContentItemAdapter(private val mContext: Context?, private val mData: MutableList<GuideRoomPanelQuestionAndAnswerItemBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The cast cannot fail because onCreateViewHolder only creates MyViewHolder; the analytics
     * call sees the holder before any text is set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position)
        onBindViewHolder(holder as MyViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(viewGroup, viewType), this, changeQuickRedirect, false, 26955, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), MyViewHolder::class.java)
 if (patch.isSupported) { return patch.result as MyViewHolder; }

        // attachToRoot is false because RecyclerView attaches the row itself; all rows share one
        // layout, so viewType is unused.
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.train_item_guide_room_question_and_answer_cheat_sheet_content, viewGroup, false))
    }

    fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(viewHolder, position), this, changeQuickRedirect, false, 26956, arrayOf<Class<*>>(MyViewHolder::class.java, Integer.TYPE), Void.TYPE)
        if (patch.isSupported) {
            return
        }

        // An early return here leaves a recycled row showing its earlier text; with a null list
        // getItemCount is 0, so binds are not normally requested.
        mData ?: return
        val bean = mData[position] ?: return

        // The question is shown as plain text, while only the answer below goes through highlight
        // conversion.
        viewHolder.mTvQuestionContent.text = bean.title

        viewHolder.mTvAnswerContent.text = HighLightStringUtil.convertHighLightStringToSpannable(bean.content, UIUtils.getColor(R.color.train_guide_room_main_color), true)

        // Exposure id for analytics, stored under a fixed tag key
        viewHolder.itemView.setTag(RecyclerViewTracker.EXPO_TAG_KEY, bean.fbExpoId)
    }

    override fun getItemCount(): Int {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26957, arrayOf<Class<*>>(), Integer.TYPE)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Zero when mData is null, so no bind is requested.
        return mData?.size ?: 0
    }

    /**
     * Holds the question and answer views found once per inflated row.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The initializer writes the backing field directly, so only later assignments pass
         * through the PatchProxy check in the setter.
         */
        var mTvQuestionContent: TextView = itemView.findViewById(R.id.tv_question_content)
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 26958, arrayOf<Class<*>>(TextView::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        var mTvAnswerContent: TextView = itemView.findViewById(R.id.tv_answer_content)
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 26959, arrayOf<Class<*>>(TextView::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

    }

}
