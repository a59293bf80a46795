/*
 * A frame that shows a selected item's name next to a delete icon. Tapping the icon first runs
 * ViewUtils.checkQuickClick on it and then the listener set by addOnDeleteClickListener, which
 * starts as a no-op.
 */
package com.prirevio.video.publisher.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.utils.ViewUtils

/**
 * 已选项目
 */
class ProjectSelectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var mClickListener: () -> Unit = {}

    init {
        inflate(context, R.layout.view_project_selected, this)
        findViewById<ImageView>(R.id.tv_delete).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            mClickListener.invoke()
        }
    }

    fun setText(name: String?) {
        findViewById<TextView>(R.id.tv_name).text = name
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun addOnDeleteClickListener(clickListener: () -> Unit) {
        this.mClickListener = clickListener
    }
}
