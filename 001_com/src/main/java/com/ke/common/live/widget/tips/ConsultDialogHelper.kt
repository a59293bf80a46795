/*
 * Owns at most one AudienceConsultDialog, created for a given AgentCardInfo and shown through the
 * activity's supportFragmentManager only when the dialog's IM page builds. isShowing and
 * getConsultFragment read that stored dialog, and closeConsultDialog dismisses it and drops the
 * reference. The class is declared as a DefaultLifecycleObserver but overrides none of its
 * callbacks. Each method first checks PatchProxy with the shared changeQuickRedirect.
 */
package com.ke.common.live.widget.tips

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.ke.common.live.dialog.AudienceConsultDialog
import com.ke.common.live.entity.AgentCardInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ConsultDialogHelper(val fragmentActivity: FragmentActivity) : DefaultLifecycleObserver {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set by showConsultDialog and cleared by closeConsultDialog; it stays null before the first
     * show.
     */
    private var audienceConsultDialog: AudienceConsultDialog? = null

    fun isShowing(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            12567,
            emptyArray<Class<*>>(),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Returns false both when no dialog is held and when the held one is not on screen.
        return audienceConsultDialog?.isShowing == true
    }

    fun getConsultFragment(): Fragment? {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            12568,
            emptyArray<Class<*>>(),
            Fragment::class.java
        )
        if (result.isSupported) {
            return result.result as Fragment?
        }
        // Returns null after closeConsultDialog or before any show.
        return audienceConsultDialog?.imFragment
    }

    /**
     * @return true表示可以弹出
     */
    fun showConsultDialog(agentCardBean: AgentCardInfo): Boolean {

        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(agentCardBean),
            this,
            changeQuickRedirect,
            false,
            12569,
            arrayOf(AgentCardInfo::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Each call replaces the stored reference with a new dialog; nothing here dismisses the
        // earlier one.
        audienceConsultDialog = AudienceConsultDialog(
            fragmentActivity,
            agentCardBean
        )
        // If the IM page fails to build, the dialog is kept but never shown, so isShowing stays
        // false and the caller gets false.
        val success = audienceConsultDialog?.buildImPage() ?: false
        if (success) {
            audienceConsultDialog?.show(fragmentActivity.supportFragmentManager)
        }
        return success
    }

    fun closeConsultDialog() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                12570,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Dismisses only a dialog that is on screen, but the reference is cleared either way.
        if (audienceConsultDialog?.isShowing == true) {
            audienceConsultDialog?.dismiss()
        }
        audienceConsultDialog = null
    }

}
