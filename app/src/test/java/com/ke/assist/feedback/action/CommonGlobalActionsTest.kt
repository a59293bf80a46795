/*
 * Starts the local backend, creates an AssistFeedbackDataStore and runs its onCreate, then sends
 * the init-load action with no dispatcher. It checks that the store's init LiveData ends up
 * holding the countdown and call times the backend returns.
 */
package com.ke.assist.feedback.action

import android.app.Application
import com.cydetec.backend.BackendServer
import com.ke.assist.feedback.store.AssistFeedbackDataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonGlobalActionsTest {
    @Test
    fun theInitLoadStartedOnTheMainThreadReachesTheGlobalStore() {
        BackendServer.start()
        val store = AssistFeedbackDataStore().apply { onCreate() }
        // No dispatcher given: the action goes through the GlobalDispatcher to every global store.
        CommonGlobalActions.loadAssistFeedbackInit("room-42", "tok-ann")
        // Polls for up to 300 rounds of 10 ms, about 3 s, and stops as soon as the LiveData holds
        // a value. Each round sleeps so the request can progress and idles the main looper so work
        // posted to it can run.
        for (i in 0 until 300) {
            if (store.initBeanLD.value != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        // Both times are compared as strings, so the bean holds text such as "60" and "1800", not
        // numbers.
        assertEquals("60", store.initBeanLD.value?.data?.countdownTime)
        assertEquals("1800", store.initBeanLD.value?.data?.callTime)
    }
}
