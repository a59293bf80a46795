/*
 * Decides, as one step in a chain of dialog handlers, whether to show a reminder dialog about
 * booked showings, and always hands control on through showNextDialog. When the user has the
 * customer feature, it asks the server for a notice and stores the pending call in the inherited
 * mCall. A successful response with a non-empty id opens an alert whose confirm button starts the
 * detail screen for that id. A missing context, no customer feature or an unusable response skips
 * straight to the next dialog. Once the alert is shown, the next dialog runs only from the alert's
 * dismiss listener.
 */
package com.cydetec.link.platform.dialog

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils

import com.cydetec.alliance.common.dialog.MyAlertDialog
import com.cydetec.lib.network.callback.LinkCallbackAdapter
import com.cydetec.lib.network.model.Result
import com.cydetec.lib.network.service.ServiceGenerator
import com.cydetec.link.platform.R
import com.cydetec.link.platform.bus.PlatformBusUtil
import com.cydetec.link.platform.bus.PlatformMethodRouterUtil
import com.cydetec.link.platform.main.MainApi
import com.cydetec.link.platform.main.model.BookShowNoticeVo
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import retrofit2.Response

/**
 * 预约带看弹窗处理器
 */
class BookShowDialogHandler(context: Activity) : DialogHandler(context) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun executeShowDialog() {
        // Each method starts with a PatchProxy.proxy guard. When the returned result reports
        // isSupported, the method returns without running its own body.
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 11352, arrayOf(), Void.TYPE).isSupported) return
        checkBookShow()
    }

    /**
     * check预约带看是否可以弹窗
     * 是 弹窗
     * 否 下一个
     */
    private fun checkBookShow() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 11353, arrayOf(), Void.TYPE).isSupported) return
        val context = getContext()
        // Without an Activity there is nothing to host the alert, so the chain moves on at once
        // instead of stalling here.
        if (context == null) {
            showNextDialog()
            return
        }
        //还有客户权限，弹窗检查开启
        if (PlatformMethodRouterUtil.hasCustomerFeature()) {
            // The call is kept in the inherited mCall field rather than in a local before it is
            // enqueued.
            mCall = ServiceGenerator.createService(MainApi::class.java)
                .requestBookshowNotify()
            mCall.enqueue(object : LinkCallbackAdapter<Result<BookShowNoticeVo>>(context) {
                override fun onResponse(
                    entity: Result<BookShowNoticeVo>?,
                    response: Response<*>?,
                    throwable: Throwable?
                ) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(entity, response, throwable),
                            this,
                            changeQuickRedirect,
                            false,
                            11355,
                            arrayOf(
                                Result::class.java, Response::class.java, Throwable::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) return
                    // The base adapter's onResponse runs before dataCorrect is read below.
                    super.onResponse(entity, response, throwable)
                    // All four checks must pass for the alert to show. A failed request, null data
                    // or an id of "" each fall through to showNextDialog, so the chain continues
                    // without the alert.
                    if (dataCorrect && entity != null && entity.data != null && !TextUtils.isEmpty(
                            entity.data.id
                        )
                    ) {
                        // The context captured before the request is the Activity passed in, and
                        // the non-empty id goes with it to the detail screen.
                        showBookShowDialog(context, entity.data.id)
                    } else {
                        showNextDialog()
                    }
                }
            })
        } else {//没有客户权限
            // With no customer feature, no request is made at all.
            showNextDialog()
        }
    }

    /**
     * 弹出开启预约带看提醒弹窗
     */
    private fun showBookShowDialog(activity: Activity, id: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, id),
                this,
                changeQuickRedirect,
                false,
                11354,
                arrayOf(Activity::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val dialog = MyAlertDialog(activity) //创建AlertDialog对象
        //提示框标题
        dialog.setSubTitle(R.string.m_c_prompt)
        dialog.setMessage(R.string.m_p_bookshow_notice)
        //确定按钮的点击事件
        dialog.setPositiveButton(R.string.m_p_open, object :
            DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // When the analytics bridge returns 1, the click is dropped before the guard and
                // before any navigation or dismissal.
                if (1 == AnalyticsEventsBridge.onDialogButtonClick(dialog, which)) return
                if (PatchProxy.proxy(
                        arrayOf<Any?>(dialog, which),
                        this,
                        changeQuickRedirect,
                        false,
                        11356,
                        arrayOf(
                            DialogInterface::class.java, Int::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) return
                // The detail screen is started before the dismiss. The dismiss then fires the
                // listener set below, which advances the chain.
                PlatformBusUtil.startBookShowDetailActivity(activity, id)
                dialog.dismiss()
            }
        })
        dialog.setNegativeButton(R.string.m_p_current_no, object :
            DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                if (1 == AnalyticsEventsBridge.onDialogButtonClick(dialog, which)) return
                if (PatchProxy.proxy(
                        arrayOf<Any?>(dialog, which),
                        this,
                        changeQuickRedirect,
                        false,
                        11357,
                        arrayOf(
                            DialogInterface::class.java, Int::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) return
                // Declining only dismisses the alert; the chain continues through the dismiss
                // listener set below.
                dialog.dismiss()
            }
        })
        dialog.show()
        // The listener is attached after show(). Both buttons end in dismiss(), so either choice
        // reaches showNextDialog through this listener.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(dialog),
                        this,
                        changeQuickRedirect,
                        false,
                        11358,
                        arrayOf(DialogInterface::class.java),
                        Void.TYPE
                    ).isSupported
                ) return
                showNextDialog()
            }
        })
    }
}
