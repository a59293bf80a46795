/*
 * Builds ViewModels for a ViewModelProvider by reflectively calling a constructor that takes one
 * AudienceTraceParam, so every model it creates receives the same param object held by this
 * factory.
 */
package com.ke.common.live.trace.audience

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * <pre>
 *     desc   : LiveAudiencePlayEventTrace工厂类，主要为了传递相关参数
 * </pre>
 */
@Suppress("UNCHECKED_CAST")
class LiveAudiencePlayEventTraceFactory(val param: AudienceTraceParam)
    : ViewModelProvider.Factory {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Unless the Robust patch proxy reports support and supplies the result, this looks up
     * modelClass's public constructor with a single AudienceTraceParam parameter; a class without
     * one makes getConstructor throw NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
//__IMPL_START
        if (modelClass != null) {
            val patchRet = PatchProxy.proxy(arrayOf(modelClass), this, changeQuickRedirect, false, 11469,
                    arrayOf(Class::class.java), ViewModel::class.java)
            if (patchRet.isSupported) {
                return patchRet.result as T
            }
        }
//__IMPL_END
        return modelClass.getConstructor(AudienceTraceParam::class.java).newInstance(param)
    }
}
