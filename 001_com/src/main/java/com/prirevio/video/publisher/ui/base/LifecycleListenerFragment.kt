/*
 * Holds at most one ILifecycleListener and relays the fragment's own lifecycle callbacks to it.
 * This lets an object that is not a fragment follow its host's lifecycle. Setting a listener
 * replaces the previous one, and with none set the callbacks add nothing.
 */
package com.prirevio.video.publisher.ui.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.prirevio.video.publisher.listener.ILifecycleListener

open class LifecycleListenerFragment : Fragment() {
    private var mLifeListener: ILifecycleListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mLifeListener != null) {
            mLifeListener!!.onCreate(savedInstanceState)
        }
    }

    /**
     * Replaces any current listener; passing null has the same effect as removeLifeListener.
     */
    open fun addLifeListener(listener: ILifecycleListener?) {
        mLifeListener = listener
    }

    open fun removeLifeListener() {
        mLifeListener = null
    }

    override fun onStart() {
        super.onStart()
        if (mLifeListener != null) {
            mLifeListener!!.onStart()
        }
    }

    /**
     * onCreate and onStart reach the listener after super, while pause, stop, resume and destroy
     * reach it before super.
     */
    override fun onPause() {
        if (mLifeListener != null) {
            mLifeListener!!.onPause()
        }
        super.onPause()
    }

    override fun onStop() {
        if (mLifeListener != null) {
            mLifeListener!!.onStop()
        }
        super.onStop()
    }

    override fun onResume() {
        if (mLifeListener != null) {
            mLifeListener!!.onResume()
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (mLifeListener != null) {
            mLifeListener!!.onDestroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
