/*
 * ViewModel factory that gives the same AnchorNetQualityParam to every ViewModel it builds.
 */
package com.ke.common.live.trace.anchor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AnchorNetQualityFactory(val param: AnchorNetQualityParam) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses reflection. The model class must have a public constructor that takes exactly one
        // AnchorNetQualityParam, otherwise getConstructor throws.
        return modelClass.getConstructor(AnchorNetQualityParam::class.java).newInstance(param)
    }

}
