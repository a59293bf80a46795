/*
 * Registry of the decoration room's components keyed by their class. onCreate hands the Context to
 * every registered component; get casts the stored entry back to the requested type.
 */
package com.ke.decorate.live.components

import android.content.Context
import android.util.ArrayMap

class ComponentManager private constructor() {

    private val componentMap = ArrayMap<Class<out AbsComponent>, AbsComponent>()

    fun register(component: AbsComponent) {
        componentMap[component.javaClass] = component
    }

    fun onCreate(context: Context) {
        for (component in componentMap.values) {
            component.onCreate(context)
        }
    }

    operator fun <T : AbsComponent> get(clazz: Class<T>): T? =
        componentMap[clazz] as T?

    companion object {
        @Volatile
        private var instance: ComponentManager? = null

        fun inst(): ComponentManager =
            instance ?: synchronized(this) {
                instance ?: ComponentManager().also { instance = it }
            }
    }
}
