/*
 * Component state holding a frame id, cloneable through BaseComponent so a copy keeps the same
 * frameId. It has class-based equals and hashCode that the Robust hook can override.
 */
package com.ke.live.presenter.bean.state

import com.meituan.robust.PatchProxy

class VRState(val frameId: Long) : BaseComponent() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * The outcome rests on the exact runtime class: the same reference or the same class gives
     * true, while null or any other class gives false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 21373,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        if (other == null || VRState::class.java != other.javaClass) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21374,
                arrayOf<Class<*>>(), Int::class.java)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // One hash per class, so instances that equals treats as equal always hash alike.
        return VRState::class.java.hashCode()
    }


}
