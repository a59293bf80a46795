/*
 * A state component with no fields. Its equality and hash depend only on its exact class, and each
 * method first lets the Robust hook answer.
 */
package com.ke.live.presenter.bean.state

import com.meituan.robust.PatchProxy

class BuildInfoState : BaseComponent() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Any two BuildInfoState instances are equal. A subclass instance never is, because javaClass
     * must match exactly, and null is never equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 21330,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        if (other == null || BuildInfoState::class.java != other.javaClass) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21331,
                arrayOf<Class<*>>(), Int::class.java)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Uses the class object's hash, so every equal instance gets the same value and hash-based
        // collections stay consistent with equals.
        return BuildInfoState::class.java.hashCode()
    }

}
