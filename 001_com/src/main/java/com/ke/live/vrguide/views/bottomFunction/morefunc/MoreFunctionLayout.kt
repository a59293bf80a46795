/*
 * Shows the more-functions panel as a grid of FunctionButtonView items driven by the button list
 * in WorkGlobalStore. While attached to a window, the view observes moreFunctionButtonLV. Each
 * emitted list goes through setButtonList, which updates known buttons in place and creates, sizes
 * and adds new ones, keyed by button type. Clicks toggle a button's selected state and are passed
 * to the function set through setOnItemClickListener. The same pass copies the extParam of a
 * type-2 button into the main-control description text.
 */
package com.ke.live.vrguide.views.bottomFunction.morefunc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ke.live.architecture.ktx.StoreCreateLazy
import com.ke.live.basic.utils.UIUtils
import com.ke.live.presenter.utils.ViewUtils
import com.ke.live.vrguide.R
import com.ke.live.vrguide.bean.tools.BottomButtonBean
import com.ke.live.vrguide.store.WorkGlobalStore
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.functions.Function3

class MoreFunctionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Read only through getWorkGlobalStore, so the store is first resolved when the view is
     * attached.
     */
    private val workGlobalStoreLazy = StoreCreateLazy(WorkGlobalStore::class.java)

    private fun getWorkGlobalStore(): WorkGlobalStore {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23342, arrayOf<Class<*>>(), WorkGlobalStore::class.java)
        return if (result.isSupported) {
            result.result as WorkGlobalStore
        } else workGlobalStoreLazy.value
    }

    /**
     * Keeps one view per button type. A type is stored only after setFunctionBtnInfo reports it
     * supported, so an unsupported type gets a new view built on every list and is never shown.
     */
    private val functionButtonMap: MutableMap<Int?, FunctionButtonView> = mutableMapOf()

    /**
     * Defaults to a no-op, so clicks before a listener is set do nothing.
     */
    private var mClickListener: (btnType: Int, isSelected: Boolean, tag: Any) -> Unit = { _, _, _ -> }


    init {
        inflate(context, R.layout.view_more_function_list, this)
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23343, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle owner, so the removal in onDetachedFromWindow
        // is what stops updates. Both calls use the same observer instance.
        getWorkGlobalStore().moreFunctionButtonLV.observeForever(updateButtonList)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 23344, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        getWorkGlobalStore().moreFunctionButtonLV.removeObserver(updateButtonList)
    }

    /**
     * Kept in a field so the exact instance added on attach can be removed on detach.
     */
    private val updateButtonList = Observer<List<BottomButtonBean>> {
        if (PatchProxy.proxy(arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 23349, arrayOf<Class<*>>(
                        MoreFunctionLayout::class.java, List::class.java
                ), Void.TYPE).isSupported) {
            return@Observer
        }
        setButtonList(it)
    }

    // Declared after the init block so the layout is already inflated here
    private var mMainControlDescribeView : TextView? = findViewById(R.id.tv_main_control_describe)

    private fun setButtonList(buttonList: List<BottomButtonBean>) {
        if (PatchProxy.proxy(arrayOf<Any?>(buttonList), this, changeQuickRedirect, false, 23345, arrayOf<Class<*>>(
                        MutableList::class.java
                ), Void.TYPE).isSupported) {
            return
        }
        for (btnBean in buttonList) {
            // Existing types are refreshed in place and keep their grid position, so list order
            // only matters the first time a type appears.
            if (functionButtonMap.containsKey(btnBean.buttonType)) {
                functionButtonMap[btnBean.buttonType]?.setFunctionBtnInfo(btnBean)
            } else {
                val btnView = FunctionButtonView(context)
                // Each label gets a quarter of the screen width minus a margin. With a screen
                // width of 1080 and getPixel(30f) returning 90, the width is (1080 - 90) / 4 =
                // 247.
                btnView.findViewById<TextView>(R.id.tv_function_text).width = (UIUtils.getScreenWidth() - UIUtils.getPixel(30f)) / 4
                btnView.setOnClickListener {
                    if (PatchProxy.proxy(arrayOf<Any?>(btnBean, this@MoreFunctionLayout, it), null, changeQuickRedirect, true, 23350, arrayOf<Class<*>>(
                                    BottomButtonBean::class.java, MoreFunctionLayout::class.java, View::class.java
                            ), Void.TYPE).isSupported) {
                        return@setOnClickListener
                    }
                    // Selection is toggled on the view before the callback runs, so the callback
                    // receives the new state. The bean it passes is the one captured when this
                    // view was created.
                    it.isSelected = !it.isSelected
                    ViewUtils.checkQuickClick(it,1000)
                    // Buttons with a null type never reach the click callback.
                    btnBean.buttonType?.let {btnType->
                        mClickListener.invoke(btnType,it.isSelected,btnBean)
                    }
                }

                val isSupport = btnView.setFunctionBtnInfo(btnBean)
                if (isSupport) {
                    findViewById<GridLayout>(R.id.glt_root).addView(btnView)
                    functionButtonMap[btnBean.buttonType] = btnView
                }
            }

            // 找到有主控相关的文字并设置
            val mainControlList: MutableList<BottomButtonBean> = mutableListOf()
            // Every type-2 bean in the list writes its extParam to the description view, so if
            // several exist, the last one wins.
            buttonList.forEach {
                if (it.buttonType == 2) {
                    mainControlList.add(it)
                }
            }
            for (mainControlBtn in mainControlList){
                // Skips the write when the layout has no description view.
                mMainControlDescribeView?:continue
                mMainControlDescribeView?.text = mainControlBtn.extParam

            }
        }
    }

    /**
     * Replaces any earlier listener. Buttons read mClickListener at click time, so views created
     * before this call also use the new function.
     */
    fun setOnItemClickListener(clickListener: (btnType: Int, isSelected: Boolean, tag: Any) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any?>(clickListener), this, changeQuickRedirect, false, 23346, arrayOf<Class<*>>(Function3::class.java), Void.TYPE).isSupported) {
            return
        }
        mClickListener = clickListener
    }
}
