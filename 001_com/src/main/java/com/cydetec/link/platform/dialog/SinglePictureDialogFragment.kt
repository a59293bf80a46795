/*
 * Shows a single remote image as a full-screen dialog that cannot be cancelled by touching outside
 * it or by the back key, and reports its display and clicks. newInstance stores a DialogItemVo as
 * a JSON string in the fragment arguments. onCreate parses it back into dialogItem, and
 * onViewCreated either dismisses at once when that is null or wires the close and image taps. show
 * reports exposure, tapping the image confirms the popup with the server and may follow the item's
 * action URL, and tapping close records a close. Every dismissal goes through
 * dismissAllowingStateLoss, and onDismiss then forwards to the listener set with
 * setOnDialogDismissListener.
 */
package com.cydetec.link.platform.dialog

import android.app.DialogFragment
import android.app.FragmentManager
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cydetec.alliance.common.model.DialogItemVo
import com.cydetec.alliance.common.util.GsonUtils
import com.cydetec.alliance.common.util.ImageUtil
import com.cydetec.alliance.common.util.MiddleRealTimeReportUtil
import com.cydetec.alliance.common.util.SchemeAction
import com.cydetec.alliance.common.util.UIUtils
import com.cydetec.lib.network.callback.LinkCallbackAdapter
import com.cydetec.lib.network.model.Result
import com.cydetec.lib.network.service.ServiceGenerator
import com.cydetec.link.platform.R
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager
import com.cydetec.link.platform.main.MainApi
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 单图Dialog
 *
 */
class SinglePictureDialogFragment : DialogFragment() {
    /**
     * The listener is set through setOnDialogDismissListener and invoked from onDismiss after the
     * framework's handling. While it is null, nothing is forwarded.
     */
    private var mDialogDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * This field is filled in onCreate from the JSON argument and stays null when there are no
     * arguments. onViewCreated dismisses the dialog whenever it is null.
     */
    private var dialogItem: DialogItemVo? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * This is the Bundle key that newInstance writes and onCreate reads.
         */
        const val DIALOG_ITEM = "dialog_item"

        fun newInstance(dialogItem: DialogItemVo): SinglePictureDialogFragment {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(dialogItem),
                this,
                changeQuickRedirect,
                false,
                11417,
                arrayOf(DialogItemVo::class.java),
                SinglePictureDialogFragment::class.java
            )
            // A supported guard result replaces the new instance, cast to this class.
            if (result.isSupported) {
                return result.result as SinglePictureDialogFragment
            }
            val fragment = SinglePictureDialogFragment()
            val args = Bundle()
            // The item travels as a JSON string, so the Bundle holds only a String. onCreate
            // reverses this with GsonUtils.getData.
            args.putString(DIALOG_ITEM, GsonUtils.toJson(dialogItem))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * dismiss之后的回调
     */
    fun setOnDialogDismissListener(listener: DialogInterface.OnDismissListener) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(listener),
                this,
                changeQuickRedirect,
                false,
                11407,
                arrayOf(DialogInterface.OnDismissListener::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Only the latest listener is kept; a second call replaces the first.
        mDialogDismissListener = listener
    }

    override fun getTheme(): Int {
        // This theme is returned for every dialog this fragment creates.
        return R.style.m_c_DialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                11408,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        dialog.window.setLayout(-1, -1)
        getDialog().setCanceledOnTouchOutside(false)
        // With both outside touches and the back key disabled, the dialog can close only through
        // the close and image taps or an explicit dismiss().
        getDialog().setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                11409,
                arrayOf(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments this step is skipped, leaving dialogItem null.
            dialogItem = GsonUtils.getData(arguments.getString(DIALOG_ITEM), DialogItemVo::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            11410,
            arrayOf(
                LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java
            ),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        return inflater.inflate(R.layout.m_p_pl_dialog_single_picture, container)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                11411,
                arrayOf(View::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onViewCreated(view, savedInstanceState)
        // The view is dereferenced with !!, so a null view throws here before any lookup.
        val imageLayout = view!!.findViewById<ImageView>(R.id.iv_content)
        val closeImage = view.findViewById<ImageView>(R.id.iv_close)
        if (dialogItem == null) {
            // With no item there is nothing to show. No click listeners are set and no image is
            // loaded.
            dismiss()
        } else {
            closeImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(v),
                            this,
                            changeQuickRedirect,
                            false,
                            11418,
                            arrayOf(View::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                    // The close statistic is posted only when the item has a non-null code; the
                    // dialog is dismissed either way.
                    dialogItem?.code?.let { code ->
                        PlatformDigStatisticsManager.postPopUpCloseClicked(code)
                    }
                    dismiss()
                }
            })
            val img = dialogItem?.imageUrl
            // The image gets rounded corners on all four sides with a radius of 2 dp converted to
            // pixels. It uses the large loading and error drawables while loading and on failure.
            ImageUtil.loadWithRoundCornerType(
                activity, img, R.drawable.m_p_loading_pic_large
                , R.drawable.m_p_error_pic_large,
                imageLayout, UIUtils.dip2px(activity, 2.0f), RoundedCornersTransformation.CornerType.ALL
            )
            imageLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(v),
                            this,
                            changeQuickRedirect,
                            false,
                            11419,
                            arrayOf(View::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                    // With a non-null code, the confirmPopUp request is sent with an empty
                    // callback adapter, so its response is not examined here. The click statistic
                    // and the real-time click report are then sent.
                    dialogItem?.code?.let { code ->
                        ServiceGenerator.createService(MainApi::class.java)
                            .confirmPopUp(code)
                            .enqueue(object : LinkCallbackAdapter<Result<Any>>(activity) {})
                        PlatformDigStatisticsManager.postPopUpClicked(code)
                        MiddleRealTimeReportUtil.appClickReport(
                            activity, code, MiddleRealTimeReportUtil.MODULETYPE_DIALOG
                        )
                    }
                    // Navigation happens only when actionUrl is non-empty; otherwise the tap just
                    // confirms, reports and closes.
                    if (!TextUtils.isEmpty(dialogItem?.actionUrl)) {
                        SchemeAction.doUriAction(activity, dialogItem?.actionUrl ?: "")
                    }
                    // The dialog closes after every image tap, whether or not an action ran.
                    dismiss()
                }
            })
        }
    }

    override fun show(manager: FragmentManager?, tag: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(manager, tag),
                this,
                changeQuickRedirect,
                false,
                11412,
                arrayOf(
                    FragmentManager::class.java, String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Any Exception thrown by super.show or by the reports is discarded. If super.show throws,
        // no exposure is reported because the reports come after it.
        try {
            super.show(manager, tag)
            // Exposure is reported with the item's code only when dialogItem is non-null at this
            // moment.
            val dialogInfo = dialogItem
            if (dialogInfo != null) {
                PlatformDigStatisticsManager.postPopUpShow(dialogInfo.code)
                MiddleRealTimeReportUtil.appExposureReport(activity, dialogInfo.code, MiddleRealTimeReportUtil.MODULETYPE_DIALOG)
            }
        } catch (e: Exception) {

        }

    }

    override fun dismiss() {
        if (PatchProxy.proxy(
                emptyArray(), this, changeQuickRedirect, false, 11413, arrayOf(), Void.TYPE
            ).isSupported
        ) return
        // Every dismiss() call in this class, including those from the click handlers and
        // onViewCreated, ends here. Because it uses dismissAllowingStateLoss, dismissing after the
        // host has saved its state does not throw.
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(dialog),
                this,
                changeQuickRedirect,
                false,
                11414,
                arrayOf(DialogInterface::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onDismiss(dialog)
        // The external listener runs only after the framework's own dismissal handling has
        // finished.
        mDialogDismissListener?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
