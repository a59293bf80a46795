/*
 * Base for state components that are copied through Object.clone. A Robust hook can supply the
 * copy instead.
 */
package com.ke.live.presenter.bean.state

import com.meituan.robust.PatchProxy

open class BaseComponent : Cloneable {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Returns a shallow field-by-field copy of the runtime subclass. The Cloneable marker on this
     * class keeps super.clone from throwing.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): BaseComponent {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21329,
                arrayOf<Class<*>>(), BaseComponent::class.java)
        if (patch.isSupported) {
            return patch.result as BaseComponent
        }
        return super.clone() as BaseComponent
    }
}
