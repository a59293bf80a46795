/*
 * Exposes the decorate-live screen's data requests as view-model methods that forward to
 * DecorateGlobalWorkActions, taking the room id from DecoreateGlobalParameter where no argument
 * supplies it. Every method and callback first asks the Robust PatchProxy whether a patch handles
 * it, and returns early if so. Upload results pass straight through to the caller's callback.
 * Design-info submission turns the returned action into a stream of StateData through a fresh
 * reducer, and reduces each state to a success flag, an errno and an error text.
 */
package com.ke.decorate.live.viewmodel

import com.ke.decorate.live.action.DecorateGlobalWorkActions
import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.architecture.vm.RxViewModel
import com.ke.decorate.live.bean.api.DecorateSubmitDesignInfo
import com.ke.decorate.live.presentation.arch.CommonObservableResult
import com.ke.decorate.live.presentation.arch.action.data.StateData
import com.ke.decorate.live.utils.DecoreateGlobalParameter
import com.ke.live.controller.network.Result
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.functions.Consumer

class DecorateWorkViewModel : RxViewModel() {

    /**
     * Shared by every instance and by the lambdas and anonymous consumers below, which all check
     * this one redirect.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun loadDecorateInit(liveChannelEntry: String?) {
        if (PatchProxy.proxy(arrayOf(liveChannelEntry), this, changeQuickRedirect, false, 14604, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The room id is read from the global parameter at call time, so the request uses
        // whichever room is set then.
        DecorateGlobalWorkActions.loadDecorateLiveInit(DecoreateGlobalParameter.roomId, liveChannelEntry)
    }

    fun loadDecorateConsultIM() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 14605, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        DecorateGlobalWorkActions.loadDecorateConsultIM()
    }

    fun loadDecorateLiveConfig() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 14606, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        DecorateGlobalWorkActions.loadDecorateLiveConfig(DecoreateGlobalParameter.roomId)
    }

    fun loadDecorateLiveShare(roomId: String) {
        if (PatchProxy.proxy(arrayOf(roomId), this, changeQuickRedirect, false, 14607, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the room id is supplied; the other two share parameters go as null.
        DecorateGlobalWorkActions.loadLiveShareParam(roomId, null, null)
    }

    fun uploadFile(filePath: String, callback: (succ: Boolean, result: String?) -> Unit) {
        if (PatchProxy.proxy(arrayOf(filePath, callback), this, changeQuickRedirect, false, 14608, arrayOf(String::class.java, Function2::class.java), Void.TYPE).isSupported) {
            return
        }
        // If the patch check inside this lambda reports the call handled, callback is never
        // invoked.
        DecorateGlobalWorkActions.uploadFile(filePath) { succ, result ->
            if (PatchProxy.proxy(arrayOf<Any?>((if (succ) 1 else 0).toByte(), result), this, changeQuickRedirect, false, 14614, arrayOf(java.lang.Boolean.TYPE, String::class.java), Void.TYPE).isSupported) {
                return@uploadFile
            }
            callback.invoke(succ, result)

        }
    }

    fun loadDesignInfo(roomId: String) {
        if (PatchProxy.proxy(arrayOf(roomId), this, changeQuickRedirect, false, 14609, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        DecorateGlobalWorkActions.loadDesignInfo(roomId)
    }


    fun submitDesignInfo(designInfo: DecorateSubmitDesignInfo, callback: (Boolean, errno: Int?, error: String?) -> Unit) {
        if (PatchProxy.proxy(arrayOf(designInfo, callback), this, changeQuickRedirect, false, 14610, arrayOf(DecorateSubmitDesignInfo::class.java, Function3::class.java), Void.TYPE).isSupported) {
            return
        }
        DecorateGlobalWorkActions.submitDesignInfo(designInfo) { action ->
            if (PatchProxy.proxy(arrayOf(action), this, changeQuickRedirect, false, 14611, arrayOf(Action::class.java), Void.TYPE).isSupported) {
                return@submitDesignInfo
            }
            // A new reducer is built for each submission.
            val reducer = CommonObservableResult<String, String>().generateReducer()
            // The subscription is made before reducer.invoke(action) so the consumers are attached
            // when that call produces states.
            reducer.observable.subscribe(object : Consumer<StateData<String, Result<Any>>> {
                override fun accept(data: StateData<String, Result<Any>>?) {
                    if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 14612, arrayOf(StateData::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Success needs both isSuccess and errno 0. A success with errno 5 reaches the
                    // else branch and reports false, 5 and its error. A loading state reports
                    // nothing, and null data reports false with a null errno and error.
                    if (data?.isSuccess == true && data.data?.errno == 0) {
                        callback.invoke(true, 0, null)
                    } else if (data?.isLoading != true) {
                        callback.invoke(false, data?.data?.errno, data?.data?.error)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable?) {
                    if (PatchProxy.proxy(arrayOf(e), this, changeQuickRedirect, false, 14613, arrayOf(Throwable::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Stream errors map to errno -1 with the throwable's text.
                    callback.invoke(false, -1, e.toString())
                }
            })
            reducer.invoke(action)
        }
    }

}
