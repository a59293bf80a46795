/*
 * Holds at most one ILifecycleListener and forwards this fragment's lifecycle callbacks to it;
 * onCreate and onStart notify after the superclass runs, while onPause, onStop, onResume and
 * onDestroy notify before it.
 */
package com.ke.decorate.live.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ke.decorate.live.listener.ILifecycleListener

/**
 * 用于生命周期管理的Fragment，把生命周期回调转发给监听者.
 */
open class LifecycleListenerFragment : Fragment() {
    private var mLifeListener: ILifecycleListener? = null
    /**
     * Only a listener added before this callback runs receives onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLifeListener?.onCreate(savedInstanceState)
    }

    /**
     * Replaces any earlier listener, and passing null has the same effect as removeLifeListener.
     */
    fun addLifeListener(listener: ILifecycleListener?) {
        this.mLifeListener = listener
    }

    fun removeLifeListener() {
        this.mLifeListener = null
    }

    override fun onStart() {
        super.onStart()
        mLifeListener?.onStart()
    }

    override fun onPause() {
        mLifeListener?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mLifeListener?.onStop()
        super.onStop()
    }

    override fun onResume() {
        mLifeListener?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mLifeListener?.onDestroy()
        super.onDestroy()
    }
}
