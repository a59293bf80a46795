package com.ke.live.presenter.bean.state

import com.meituan.robust.PatchProxy

/**
 * A field-less state component compared purely by class. Both equals and hashCode first defer to
 * the Robust hook when it reports support.
 */
class ThreeDHouseState : BaseComponent() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * The same reference or an object of exactly ThreeDHouseState class gives true. Null,
     * subclasses and other types give false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 21371,
                arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        if (other == null || ThreeDHouseState::class.java != other.javaClass) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        val patch = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 21372,
                arrayOf<Class<*>>(), Int::class.java)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Hashing the class object gives all instances one shared hash, which matches the
        // class-only equality above.
        return ThreeDHouseState::class.java.hashCode()
    }

}
