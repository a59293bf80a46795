/*
 * Ties a helper object to a FragmentActivity by adding a headless LifecycleListenerFragment to the
 * activity's fragment manager as soon as the screen is constructed. Subclasses override the empty
 * lifecycle hooks. onDestroy removes the fragment again, so overrides should call super.
 * getFragmentLifecycle and removeLifecycleFragment share the fragment reference, and the getter
 * re-adds a fragment when the reference was cleared.
 */
package com.prirevio.video.publisher.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.cydetec.ljlog.protocol.KeLog

open class RecycleBaseScreen(activity: FragmentActivity) {
    var activity: FragmentActivity
    private var lifecycleFragment: Fragment? = null

    init {
        this.activity = activity
        // This runs inside the constructor, so the activity's supportFragmentManager must already
        // be usable when the screen is created.
        addLifecycleFragment()
    }

    fun getFragmentLifecycle(): Fragment {
        // The result is non-null even after removal, because a cleared reference makes this add a
        // fresh fragment.
        if (lifecycleFragment == null) {
            val fm = activity.supportFragmentManager
            lifecycleFragment = getLifecycleListenerFragment(fm)
        }
        return lifecycleFragment!!
    }

    /**
     * 添加生命周期 Fragment
     */
    fun addLifecycleFragment() {
        val fm = activity.supportFragmentManager
        lifecycleFragment = getLifecycleListenerFragment(fm)
    }

    /**
     * 移除生命周期 Fragment
     */
    fun removeLifecycleFragment() {
        try {
            val fragmentManager = activity.supportFragmentManager
            // The fragment was added with its own hash code as the tag, so the same value finds
            // it; when no fragment is held, the tag becomes "0".
            val fragment = fragmentManager.findFragmentByTag(
                    (lifecycleFragment?.hashCode() ?: 0).toString())
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            lifecycleFragment = null
        } catch (e: Exception) {
            KeLog.release(e)
            Log.d("PageBaseScreen", "removeLifecycleFragment ex:$e")
        }
    }

    private fun getLifecycleListenerFragment(fm: FragmentManager): LifecycleListenerFragment {
        var fg = fm.findFragmentByTag(hashCode().toString()) as LifecycleListenerFragment?
        if (fg == null) {
            fg = LifecycleListenerFragment()
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, at the cost that the change may be lost on restore.
            fm.beginTransaction().add(fg, fg.hashCode().toString()).commitAllowingStateLoss()
        }
        return fg
    }

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onNewIntent(intent: Intent?) {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {
        removeLifecycleFragment()
    }

    open fun onConfigurationChanged(newConfig: Configuration) {}
}
