/*
 * A FrameLayout that shows a comment prompt with a title and yes and no buttons. The init block
 * inflates the layout, finds the three TextViews and wires their clicks. Each button first calls
 * the matching method on the registered listener and then hides the whole view with GONE. The
 * setters change only the text shown.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import com.ke.training.R

@Keep
class CommentDialogView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private var mTvTitle: TextView
    private var mTvYes: TextView
    private var mTvNo: TextView
    /**
     * setOnClickListener must be called before either button is clicked, otherwise the click
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnClickListener

    init {
        LayoutInflater.from(context).inflate(layoutId(), this)
        mTvTitle = findViewById(R.id.tv_guide_room_comment_title) as TextView
        mTvYes = findViewById(R.id.tv_comment_yes) as TextView
        mTvNo = findViewById(R.id.tv_comment_no) as TextView
        initClickEvent()
    }

    @LayoutRes
    private fun layoutId(): Int {
        return R.layout.train_view_guide_room_comment
    }

    private fun initClickEvent() {
        mTvYes.setOnClickListener {
            listener.onClickForSure()
            visibility = GONE

        }
        mTvNo.setOnClickListener {
            listener.onClickForNot()
            visibility = GONE
        }
    }

    /**
     * 评论提示的内容
     *
     * @param title 内容
     */
    fun setTitle(title: String) {
        mTvTitle.text = title
    }

    /**
     * 设置YES文字
     *
     * @param yesString YES
     */
    fun setYesText(yesString: String?) {
        mTvYes.text = yesString
    }

    /**
     * 设置NO文字
     *
     * @param noString NO
     */
    fun setNoText(noString: String?) {
        mTvNo.text = noString
    }

    /**
     * This overloads View.setOnClickListener with the nested interface. It sets the callback for
     * the two buttons, not for clicks on this view.
     */
    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }


    interface OnClickListener {
        fun onClickForSure()
        fun onClickForNot()
    }
}
