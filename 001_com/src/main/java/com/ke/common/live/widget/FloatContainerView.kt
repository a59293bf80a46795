/*
 * Hosts the floating child views of a live room, at most one per ChildFloatType, along with a
 * click action for each type. addChildView swaps in the view for its type. setChildViewClickEvent
 * stores a Runnable that onChildViewClick runs on demand. removeAllChildView resets views and
 * actions together. The two maps are the only record of which child belongs to which type.
 */
package com.ke.common.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.PatchProxy

/**
 * <p>
 * 说明:直播间浮窗容器
 * </p>
 */
class FloatContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Holds the latest Runnable per type; registering a type again replaces the earlier action.
     */
    private val eventMap: MutableMap<ChildFloatType, Runnable> by lazy {
        mutableMapOf<ChildFloatType, Runnable>()
    }

    private val viewMap: MutableMap<ChildFloatType, View> by lazy {
        mutableMapOf<ChildFloatType, View>()
    }

    enum class ChildFloatType {
        CONSULT_VIEW
    }

    /**
     * Does nothing when no action is registered for the type.
     */
    fun onChildViewClick(type: ChildFloatType) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf<Any?>(type), this, changeQuickRedirect, false, 11959, arrayOf<Class<*>?>(ChildFloatType::class.java), Void.TYPE)
            if (patchProxy.isSupported) return
        }
        eventMap[type]?.run()
    }

    /**
     * 配置点击事件
     */
    fun setChildViewClickEvent(type: ChildFloatType, callback: Runnable) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf<Any?>(type, callback), this, changeQuickRedirect, false, 11960, arrayOf<Class<*>?>(ChildFloatType::class.java, Runnable::class.java), Void.TYPE)
            if (patchProxy.isSupported) return
        }
        eventMap[type] = callback
    }

    fun addChildView(type: ChildFloatType, view: View?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf<Any?>(type, view), this, changeQuickRedirect, false, 11961, arrayOf<Class<*>?>(ChildFloatType::class.java, View::class.java), Void.TYPE)
            if (patchProxy.isSupported) return
        }
        view ?: return
        // Views offered while the container is not VISIBLE are dropped, not queued, so they must
        // be added again after it is shown.
        if (visibility != View.VISIBLE) return
        // Removes the previous view of the same type first, keeping one child per type.
        viewMap[type]?.let {
            removeView(it)
        }
        viewMap[type] = view
        addView(view)
    }


    /**
     * 移除所有子控件
     */
    fun removeAllChildView() {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11962, arrayOf<Class<*>?>(), Void.TYPE)
            if (patchProxy.isSupported) return
        }
        removeAllViews()
        eventMap.clear()
        viewMap.clear()
    }
}
