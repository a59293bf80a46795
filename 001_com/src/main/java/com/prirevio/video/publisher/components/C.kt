package com.prirevio.video.publisher.components

/**
 * Short access to the module's components (registered by ComponentManager when the module is initialised):
 * null before BKVideoPublisherInitializer.init has run.
 */
object C {
    fun preference(): PreferenceComponent? =
        try {
            ComponentManager.inst()[PreferenceComponent::class.java]
        } catch (e: RuntimeException) {
            null
        }
}
