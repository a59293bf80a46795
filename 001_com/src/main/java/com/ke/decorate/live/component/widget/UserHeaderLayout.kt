/*
 * Shows a user header: a title, a subtitle, a round portrait and an optional toggle button whose
 * label depends on its selected state. A UserHeaderLayoutBuilder collects the values, and its
 * createView makes a new layout and passes itself to the layout's createView. That call copies the
 * values into fields (initData), draws them (initView), and only then attaches the click listener
 * (initObserve). Every method first calls PatchProxy.proxy with the shared changeQuickRedirect.
 * When the result reports isSupported, the method returns that result, or returns nothing, and its
 * own body does not run.
 */
package com.ke.decorate.live.component.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ke.decorate.live.component.R
import com.ke.decorate.live.component.utils.ImageUtils
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlinx.android.synthetic.main.decorate_header_layout.view.*
import kotlin.jvm.JvmOverloads

/**
 *  用户头部信息Layout
 */
class UserHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Static and shared by all instances, so every instance passes the same value into each
     * PatchProxy.proxy call.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Copies of the builder values, kept so that later calls such as setButtonDesc and
     * updateButtonState can read them again.
     */
    private var mTitle = ""
    private var mSubTitle = ""
    private var mPortrait = ""
    private var mNormalDesc = ""
    private var mSelectedDesc = ""
    private var mIsButtonSelected = false
    private var mIsButtonVisiable = false
    /**
     * Defaults to a no-op, so a click with no callback set only flips the button.
     */
    private var mClickCallback: (isSelected: Boolean) -> Unit = {}

    init {
        // Inflates into this view, so the child views used below exist before any other method
        // runs.
        LayoutInflater.from(context).inflate(R.layout.decorate_header_layout, this)
    }

    /**
     * Must be called once after construction, because the constructor only inflates the views.
     * Returns this so calls can be chained.
     */
    fun createView(builder: UserHeaderLayoutBuilder): UserHeaderLayout {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(builder), this, changeQuickRedirect,
                false, 14085, arrayOf<Class<*>>(UserHeaderLayoutBuilder::class.java),
                UserHeaderLayout::class.java)
        if (result.isSupported) {
            return result.result as UserHeaderLayout
        }
        // The order matters: fields must be filled before initView reads them.
        initData(builder)
        initView()
        initObserve()
        return this
    }

    private fun initData(builder: UserHeaderLayoutBuilder) {
        if (PatchProxy.proxy(arrayOf<Any>(builder), this, changeQuickRedirect,
                false, 14086, arrayOf<Class<*>>(UserHeaderLayoutBuilder::class.java), Void.TYPE).isSupported) {
            return
        }
        // Copies every field, so a builder left at its defaults gives empty strings, a hidden and
        // unselected button, and a no-op callback.
        mTitle = builder.title
        mSubTitle = builder.subTitle
        mPortrait = builder.portrait
        mClickCallback = builder.clickCallback
        mNormalDesc = builder.normalDesc
        mSelectedDesc = builder.selectedDesc
        mIsButtonSelected = builder.isButtonSelected
        mIsButtonVisiable = builder.isButtonVisiable
    }

    private fun initObserve() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                14087, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The view passed to onClick is tv_button, so view.isSelected is the button's own state.
        tv_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect,
                        false, 14106, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                // When the analytics bridge returns 1, the click is dropped: the state does not
                // change and the callback does not run.
                if (1 == AnalyticsEventsBridge.onViewClick(view, this)) return
                // The state is flipped before the callback runs. For example, an unselected button
                // becomes selected, shows mSelectedDesc, and the callback receives true.
                updateButtonState(!view.isSelected)
                mClickCallback.invoke(view.isSelected)
            }
        })
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 14088,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        setTitle(mTitle)
        setSubTitle(mSubTitle)
        // Both the placeholder and the fallback use the same default avatar drawable.
        ImageUtils.loadCenterCropWithCircle(
                context,
                mPortrait,
                R.drawable.bk_decorate_user_avart,
                R.drawable.bk_decorate_user_avart,
                iv_avatar)
        tv_button.visibility = if (!mIsButtonVisiable) View.GONE else View.VISIBLE
        // Selection is set before setButtonDesc, because setButtonDesc picks the label from
        // tv_button.isSelected.
        tv_button.isSelected = mIsButtonSelected
        setButtonDesc(mNormalDesc, mSelectedDesc)
    }

    /**
     *  设置标题
     */
    fun setTitle(title: String) {
        // An empty title gives GONE, which also removes the title's space. A non-empty title makes
        // it VISIBLE again.
        if (PatchProxy.proxy(arrayOf<Any>(title), this, changeQuickRedirect, false,
                14089, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        tv_title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        tv_title.text = title
    }

    /**
     *  设置子标题
     */
    fun setSubTitle(title: String) {
        // Uses the same empty-means-GONE rule as setTitle, applied to the subtitle view.
        if (PatchProxy.proxy(arrayOf<Any>(title), this, changeQuickRedirect, false,
                14090, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        tv_sub_title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        tv_sub_title.text = title
    }

    /**
     *  设置头像
     */
    fun setPortrait(portrait: String) {
        if (PatchProxy.proxy(arrayOf<Any>(portrait), this, changeQuickRedirect, false,
                14091, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    fun setButtonDesc(normalDesc: String, selectedDesc: String) {
        if (PatchProxy.proxy(arrayOf<Any>(normalDesc, selectedDesc), this, changeQuickRedirect,
                false, 14092, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Both labels are stored before the redraw, so the new text applies at once to whichever
        // state the button is in now.
        this.mNormalDesc = normalDesc
        this.mSelectedDesc = selectedDesc
        updateButtonState(tv_button.isSelected)
    }

    /**
     *  更新按钮状态
     */
    private fun updateButtonState(isSelected: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isSelected) 1 else 0).toByte()), this, changeQuickRedirect, false,
                14093, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        // Keeps the field, the view's selected flag and the label in step. Every state change in
        // this class goes through this method.
        this.mIsButtonSelected = isSelected
        tv_button.isSelected = isSelected
        tv_button.text = if (isSelected) mSelectedDesc else mNormalDesc
    }

    fun setButtonState(isSelected: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isSelected) 1 else 0).toByte()), this, changeQuickRedirect, false,
                14094, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        // Public entry for changing the state from code. Unlike a click, it never calls
        // mClickCallback.
        updateButtonState(isSelected)
    }

    fun setButtonVisiable(isVisiable: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isVisiable) 1 else 0).toByte()), this, changeQuickRedirect, false,
                14095, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        // Stores the flag and applies it at once. A hidden button takes no space because GONE is
        // used.
        this.mIsButtonVisiable = isVisiable
        tv_button.visibility = if (!isVisiable) View.GONE else View.VISIBLE
    }

    /**
     *  切换按钮状态的点击回调
     */
    fun onButtonClickCallback(clickCallback: (isSelected: Boolean) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any>(clickCallback), this, changeQuickRedirect, false,
                14096, arrayOf<Class<*>>(Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // Replaces the callback passed in through the builder. Only one callback is kept at a
        // time.
        this.mClickCallback = clickCallback
    }


    /**
     * Returns the last state set by initData or updateButtonState.
     */
    fun getMIsButtonSelected() = mIsButtonSelected


    /**
     * Holds the values for a header. Its context is used only to build the view in createView.
     */
    class UserHeaderLayoutBuilder(private val context: Context) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        var title = ""
            set(value) {
                // When the proxy result is supported, the assignment is skipped and the old value
                // stays. The other setters that call the proxy behave the same way.
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false,
                        14099, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }
        var subTitle = ""
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false,
                        14100, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }
        var portrait = ""
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false,
                        14101, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        var normalDesc = ""
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false,
                        14102, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        var selectedDesc = ""
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false,
                        14103, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        var clickCallback: (isSelected: Boolean) -> Unit = {}
            set(value) {
                if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false,
                        14104, arrayOf<Class<*>>(Function1::class.java), Void.TYPE).isSupported) {
                    return
                }
                field = value
            }

        /**
         * These two flags have no proxy check in their setters, so every assignment is stored.
         */
        var isButtonSelected = false
        var isButtonVisiable = false


        /**
         * Usage: UserHeaderLayoutBuilder(ctx).createView { title = "A"; isButtonVisiable = true }
         * returns a header with a visible, unselected button whose label is empty.
         */
        fun createView(init: UserHeaderLayoutBuilder.() -> Unit): UserHeaderLayout {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(init), this, changeQuickRedirect,
                    false, 14105, arrayOf<Class<*>>(Function1::class.java), UserHeaderLayout::class.java)
            if (result.isSupported) {
                return result.result as UserHeaderLayout
            }
            // Runs the lambda with this builder as its receiver, so its assignments go to this
            // builder's properties before the view copies them.
            init()
            // Makes a new layout each time, so calling this twice gives two separate views that
            // share one builder.
            return UserHeaderLayout(context).createView(this)
        }
    }
}
