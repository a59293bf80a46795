/*
 * Empties the MutableLiveData fields of an object (its class and superclasses) that carry the given
 * annotation: on the main thread the value is set to null at once, elsewhere it is posted.
 */
package com.ke.live.aopmodule.utils

import android.os.Looper
import androidx.lifecycle.MutableLiveData

object CleanLiveDataUtils {
    @JvmStatic
    fun excuteCleanLiveData(target: Any, annotation: Class<out Annotation>) {
        var clazz: Class<*>? = target.javaClass
        while (clazz != null && clazz != Any::class.java) {
            for (field in clazz.declaredFields) {
                if (!field.isAnnotationPresent(annotation)) continue
                field.isAccessible = true
                val liveData = field.get(target) as? MutableLiveData<*> ?: continue
                @Suppress("UNCHECKED_CAST")
                val data = liveData as MutableLiveData<Any?>
                if (Looper.myLooper() == Looper.getMainLooper()) data.value = null else data.postValue(null)
            }
            clazz = clazz.superclass
        }
    }
}
