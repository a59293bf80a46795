/*
 * A single button in the more-functions grid that shows a label and an icon chosen from the button
 * type of a BottomButtonBean. setFunctionBtnInfo first calls updateButtonInfo to fill the reused
 * mBtnInfo with resource ids for that type. It then applies the selection state, stores the button
 * type as the view tag, and writes the matching text and icon into the inflated layout. Its return
 * value tells the caller whether the type is a known one, and MoreFunctionLayout uses that to
 * decide whether to add the view.
 */
package com.ke.live.vrguide.views.bottomFunction.morefunc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ke.live.vrguide.R
import com.ke.live.vrguide.bean.tools.BottomButtonBean
import com.ke.live.vrguide.bean.tools.FunctionBtnInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class FunctionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds the resource ids for the current type and is reused across calls. updateButtonInfo
     * only overwrites fields and never clears them, so a field that a branch leaves unset keeps
     * its earlier value.
     */
    private var mBtnInfo: FunctionBtnInfo = FunctionBtnInfo()

    init {
        // Inflates into this view itself, so the text and image looked up later by id are children
        // of this layout.
        LayoutInflater.from(context).inflate(R.layout.item_function_button_view, this)
        initView()
    }


    private fun initView() {
    }

    /**
     * 设置按钮信息。
     * @param btnBean   返回值说明: 本方法对于btnType类型不支持时会返回false，说明此btnType对应的文案和图标未设置
     */
    fun setFunctionBtnInfo(btnBean: BottomButtonBean): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(btnBean), this, changeQuickRedirect, false, 23332, arrayOf<Class<*>>(BottomButtonBean::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }


        updateButtonInfo(btnBean)
        // A null selected flag counts as unselected, which picks the normal text.
        isSelected = btnBean.selected ?: false
        tag = btnBean.buttonType
        if (isSelected) {
            mBtnInfo.selectedTextRes?.let {
                findViewById<TextView>(R.id.tv_function_text).text = resources.getText(it)
            }
        } else {
            mBtnInfo.normalTextRes?.let {
                findViewById<TextView>(R.id.tv_function_text).text = resources.getText(it)
            }
        }
        mBtnInfo.btnIconRes?.let {
            findViewById<ImageView>(R.id.iv_function_image).setImageResource(it)
        }
        // Returns false for any type other than 2, 3, 4, 7 and 8. Even then, the view has already
        // had its tag and selection state set.
        return mBtnInfo.isSupport
    }

    private fun updateButtonInfo(btnBean: BottomButtonBean) {
        if (PatchProxy.proxy(arrayOf<Any?>(btnBean), this, changeQuickRedirect, false, 23333, arrayOf<Class<*>>(BottomButtonBean::class.java), Void.TYPE).isSupported) {
            return
        }
        // Starts as supported and lets only the else branch clear it, so every listed type reports
        // true.
        mBtnInfo.isSupport = true
        when (btnBean.buttonType) {
            // 主控
            2 -> {
                mBtnInfo.normalTextRes = R.string.btn_main_ctr_text
                mBtnInfo.selectedTextRes = R.string.btn_main_ctr_text_select
                mBtnInfo.btnIconRes = R.drawable.icon_bottom_controller_selector_black
            }
            // 邀请
            3 -> {
                mBtnInfo.normalTextRes = R.string.btn_invite_consultant_text
                mBtnInfo.selectedTextRes = R.string.btn_invite_consultant_text
                mBtnInfo.btnIconRes = R.drawable.icon_bottom_consultant_black
            }
            // 委托
            4 -> {
                // Types 4 and 7 set no selected text. On a first call with selected true, the
                // label therefore stays as the layout defines it.
                mBtnInfo.normalTextRes = R.string.btn_customer_authorization_text
                mBtnInfo.btnIconRes = R.drawable.icon_bottom_entrust_black
            }
            // 切换房源
            7 -> {
                mBtnInfo.normalTextRes = R.string.btn_switch_house
                mBtnInfo.btnIconRes = R.drawable.icon_guidehouse_switch_house_black
            }
            // 邀请陪看
            8 -> {
                mBtnInfo.normalTextRes = R.string.btn_invite_accompany_text
                mBtnInfo.selectedTextRes = R.string.btn_invite_accompany_text
                mBtnInfo.btnIconRes = R.drawable.icon_bottom_consultant_black
            }
            else -> {
                mBtnInfo.isSupport = false
            }

        }
    }

}
