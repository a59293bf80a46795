/*
 * Holds process-wide setup for the video publisher. A lazily created singleton keeps the
 * application Context and a network header callback. Its init also sets the global debug flag and
 * starts ComponentManager. inst() and getInstance() return the same object; mContext and
 * mHeaderCallBack stay null until init and setNetHeaderCallback run.
 */
package com.prirevio.video.publisher

import android.content.Context
import com.prirevio.video.publisher.components.ComponentManager
import com.prirevio.video.publisher.repository.VideoPublisherHeaderCallBack
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class BKVideoPublisherInitializer {

    var mContext: Context? = null

    /**
     * Only setNetHeaderCallback assigns this; other code can read it but not set it.
     */
    var mHeaderCallBack: VideoPublisherHeaderCallBack? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The field is volatile so that a thread seeing a non-null instance also sees it fully
         * constructed, which the unlocked first read in getInstance relies on.
         */
        @Volatile
        private var instance: BKVideoPublisherInitializer? = null
        fun inst(): BKVideoPublisherInitializer {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1211,
                arrayOf<Class<*>>(), BKVideoPublisherInitializer::class.java)
            if (result.isSupported) {
                return result.result as BKVideoPublisherInitializer
            }
            return getInstance()
        }

        fun getInstance(): BKVideoPublisherInitializer {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1212,
                arrayOf<Class<*>>(), BKVideoPublisherInitializer::class.java)
            if (result.isSupported) {
                return result.result as BKVideoPublisherInitializer
            }
            var localInstance = instance
            // This is double-checked locking. The unlocked check skips the lock once the instance
            // exists. The second check inside synchronized stops two racing threads from each
            // creating an instance.
            if (localInstance == null) {
                synchronized(this) {
                    localInstance = instance
                    if (localInstance == null) {
                        instance = BKVideoPublisherInitializer()
                        localInstance = instance
                    }
                }
            }
            return localInstance!!
        }
    }

    fun init(appContext: Context, isDebug: Boolean) {
        // The Boolean goes into the argument array as a Byte, 1 for true and 0 for false, while
        // the declared parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(arrayOf<Any?>(appContext, (if (isDebug) 1 else 0).toByte()), this, changeQuickRedirect, false, 1209,
                arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        mContext = appContext
        BKVideoPublishGlobalParameter.setDebug(isDebug)
        ComponentManager.inst().onCreate(appContext)
    }

    fun setNetHeaderCallback(headerCallBack: VideoPublisherHeaderCallBack) {
        if (PatchProxy.proxy(arrayOf<Any?>(headerCallBack), this, changeQuickRedirect, false, 1210,
                arrayOf<Class<*>>(VideoPublisherHeaderCallBack::class.java), Void.TYPE).isSupported) {
            return
        }
        mHeaderCallBack = headerCallBack
    }
}
