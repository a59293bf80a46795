/*
 * Relays the fragment's start, resume, pause, stop and destroy callbacks to a single optional
 * ILifecycleListener, each one after the framework's own call returns; creation and view
 * destruction are not relayed.
 */
package com.ke.live.livehouse.fragment.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ke.live.livehouse.listener.ILifecycleListener

open class LifecycleListenerFragment : Fragment() {

    private var mLifeListener: ILifecycleListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Replaces any earlier listener rather than adding to it, so only the last one set is
     * notified; passing null has the same effect as removeLifeListener.
     */
    fun addLifeListener(listener: ILifecycleListener?) {
        mLifeListener = listener
    }

    fun removeLifeListener() {
        mLifeListener = null
    }


    override fun onStart() {
        super.onStart()
        mLifeListener?.onStart()
    }

    override fun onPause() {
        super.onPause()
        mLifeListener?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mLifeListener?.onStop()
    }

    override fun onResume() {
        super.onResume()
        mLifeListener?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifeListener?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
