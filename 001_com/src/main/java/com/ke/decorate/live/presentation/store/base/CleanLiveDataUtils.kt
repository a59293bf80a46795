/*
 * Cleans the LiveData fields of a store (its class and superclasses): observers bound to the
 * given lifecycle owner are removed, and fields carrying the given annotation also lose their value.
 */
package com.ke.decorate.live.presentation.store.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object CleanLiveDataUtils {

    @JvmStatic
    fun excuteCleanLiveData(target: Any, annotation: Class<out Annotation>, lifecycleOwner: LifecycleOwner?) {
        var clazz: Class<*>? = target.javaClass
        while (clazz != null && clazz != Any::class.java) {
            for (field in clazz.declaredFields) {
                if (!LiveData::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                val liveData = field.get(target) as? LiveData<*> ?: continue
                if (lifecycleOwner != null) liveData.removeObservers(lifecycleOwner)
                if (field.isAnnotationPresent(annotation) && liveData is MutableLiveData<*>) {
                    (liveData as MutableLiveData<Any?>).postValue(null)
                }
            }
            clazz = clazz.superclass
        }
    }
}
