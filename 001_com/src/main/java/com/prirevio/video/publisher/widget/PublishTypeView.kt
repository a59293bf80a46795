/*
 * A horizontally scrolling row of fixed-size type buttons built from a list, with the selection
 * driven from outside. setDataSource rebuilds one TextView per entry and stores the entry's index
 * in the view's tag. A tap reports that index through the item callback unless it is already
 * selected. setItemSelected pushes the chosen index into a LiveData that every button observes.
 * The observers run through a lifecycle owner that is moved to resumed on attach and destroyed on
 * detach, so selection changes are shown only while the view is attached.
 */
package com.prirevio.video.publisher.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.PublishTypeBean
import com.prirevio.video.publisher.utils.UIUtils
import com.prirevio.video.publisher.widget.lifecycle.ViewLifecycleOwner

/**
 *@Description: 发布类型选择
 */
@SuppressLint("NewApi")
class PublishTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val viewLifecycleOwner = ViewLifecycleOwner()
    /**
     * Holds the selected index. It stays null until setItemSelected is first called, so no button
     * shows as selected before that.
     */
    private val currSelected = MutableLiveData<Int>()
    private var itemCallback: ((Int) -> Unit) = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.vp_view_publisher_type, this)
    }

    fun setDataSource(buttonList: MutableList<PublishTypeBean>) {
        findViewById<LinearLayout>(R.id.llt_item_container).removeAllViews()
        currSelected.removeObservers(viewLifecycleOwner)
        // Each bean's index is overwritten with its list position, which becomes the button tag
        // compared against the selection.
        buttonList.forEachIndexed { index, publishType ->
            publishType.index = index
            createTypeBtn(publishType, index == 0, index == buttonList.lastIndex)
        }
    }

    private fun createTypeBtn(typeBean: PublishTypeBean, isStart: Boolean, isEnd: Boolean) {
        val context = context
        val tvType = TextView(context)
        tvType.setBackgroundResource(R.drawable.bk_vp_type_item_bg_selector)
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(tvType.resources.getColor(R.color.text_blue, null), tvType.resources.getColor(R.color.vp_text_gray, null)))
        tvType.setTextColor(colorStateList)
        tvType.text = typeBean.name
        tvType.tag = typeBean.index
        tvType.gravity = Gravity.CENTER
        tvType.textSize = 12f
        tvType.setOnClickListener {
            var index = tvType.tag as Int
            // Tapping the already selected button does nothing. The callback does not change the
            // selection itself; only setItemSelected does.
            if (currSelected.value == null || currSelected.value != index) {
                itemCallback.invoke(index)
            }

        }
        // With tags 0 to 2 and selection 1, only the button tagged 1 gets isSelected, and the
        // selector background and blue text colour follow that state.
        currSelected.observe(viewLifecycleOwner) { selectedTag ->
            var ownTag = tvType.tag as Int
            tvType.isSelected = selectedTag != null && ownTag == selectedTag
        }

        val lp = LinearLayout.LayoutParams(UIUtils.dp2px(context, 75),
                UIUtils.dp2px(context, 32))
        // The outer edges get 20dp and inner edges 4dp, so neighbouring buttons sit 8dp apart.
        lp.marginStart = UIUtils.dp2px(context, if (isStart) 20 else 4)
        lp.marginEnd = UIUtils.dp2px(context, if (isEnd) 20 else 4)
        findViewById<LinearLayout>(R.id.llt_item_container).addView(tvType, lp)
    }

    fun setItemClickListener(itemCallback: (Int) -> Unit) {
        this.itemCallback = itemCallback
    }

    fun setItemSelected(index: Int) {
        currSelected.value = index
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewLifecycleOwner.onCreate()
        viewLifecycleOwner.onStart()
        viewLifecycleOwner.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewLifecycleOwner.onPause()
        viewLifecycleOwner.onStop()
        viewLifecycleOwner.onDestroy()
    }


}
