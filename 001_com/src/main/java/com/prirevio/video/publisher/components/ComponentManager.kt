/*
 * Keeps one process-wide registry of components keyed by their class. inst() creates the manager
 * lazily with double-checked locking. onCreate registers the preference and music components and
 * initializes each with the Context, and get casts the stored entry back to the requested type.
 */
package com.prirevio.video.publisher.components

import android.content.Context
import android.util.ArrayMap

/**
 * Component资源管理类
 */
class ComponentManager private constructor() {

    private val componentMap = ArrayMap<Class<out AbsComponent>, AbsComponent>()

    /**
     * Each call builds new instances and overwrites the previous entries before initializing them.
     */
    fun onCreate(context: Context) {

        /*注册组件*/
        componentMap[PreferenceComponent::class.java] = PreferenceComponent.create()
        componentMap[MusicComponent::class.java] = MusicComponent.create()

        for (component in componentMap.values) {
            component.onCreate(context)
        }
    }

    operator fun <T : AbsComponent> get(clazz: Class<T>): T =
        componentMap[clazz] as T

    companion object {
        @Volatile
        private var instance: ComponentManager? = null

        fun inst(): ComponentManager =
            instance ?: synchronized(this) {
                instance ?: ComponentManager().also { instance = it }
            }
    }
}
