/*
 * Turns live-room requests from GlobalBizLiveActions (interaction data, follow, unfollow,
 * forbidden state, forbidding and kicking users) into plain callback calls. Each public method
 * first offers the call to PatchProxy. It then starts the request and receives an Action in a
 * lambda. That Action is fed into a new reducer from CommonObservableResult, whose observable
 * emits StateData that is translated into callbacks, while a Throwable from the stream becomes an
 * error with code -1. The first three methods translate inline into (success, code, message)
 * lambdas, and the last three share commonRequestHandler and report through OnLiveCallback.
 */
package com.ke.decorate.live.business

import com.ke.decorate.live.architecture.action.Action
import com.ke.decorate.live.business.action.GlobalBizLiveActions
import com.ke.decorate.live.business.bean.LiveInteractionBean
import com.ke.decorate.live.presentation.arch.CommonObservableResult
import com.ke.decorate.live.presentation.arch.action.data.StateData
import com.ke.live.controller.im.entity.ForbiddenState
import com.ke.live.controller.network.Result
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.functions.Consumer

/**
 * Holds no instance state: every request builds its own reducer and subscription, so results of
 * concurrent calls are never mixed through this object.
 */
class BizLiveControl {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Requests interaction data for roomId. On a success state a non-null payload is passed to
     * dataCallback as its receiver, and then stateCallback gets (true, 0, null). A fail state
     * gives (false, errno, error), where both may be null. A stream error gives (false, -1,
     * e.toString()). Passing null for stateCallback silences state reporting, but dataCallback
     * still runs.
     */
    fun getLiveInteraction(
        roomId: String,
        stateCallback: ((Boolean, Int?, String?) -> Unit)? = { _, _, _ -> },
        dataCallback: LiveInteractionBean.() -> Unit
    ) {
        // When PatchProxy reports the call as supported, the method returns at once, so no request
        // starts and neither callback is ever invoked. Each proxy site passes its own integer and
        // the exact parameter classes of its method, and the later sites follow the same pattern.
        if (PatchProxy.proxy(
                arrayOf<Any?>(roomId, stateCallback, dataCallback),
                this,
                changeQuickRedirect,
                false,
                13631,
                arrayOf<Class<*>>(
                    String::class.java,
                    Function3::class.java,
                    Function1::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Everything below runs inside the lambda that GlobalBizLiveActions calls with the Action,
        // so callbacks fire only once that lambda is reached.
        GlobalBizLiveActions.getLiveInteraction(roomId = roomId) { rxAction ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rxAction),
                    this,
                    changeQuickRedirect,
                    false,
                    13645,
                    arrayOf<Class<*>>(Action::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@getLiveInteraction
            }
            // A new reducer per Action keeps this request's states apart from the stream of any
            // other request.
            val reducer = CommonObservableResult<LiveInteractionBean>().generateReducer()
            // The consumers are attached before reducer(rxAction) runs at the end, so states
            // emitted while the action is reduced already have a listener.
            reducer.observable.subscribe(object :
                Consumer<StateData<String, Result<LiveInteractionBean?>>> {
                override fun accept(data: StateData<String, Result<LiveInteractionBean?>>) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(data),
                            this,
                            changeQuickRedirect,
                            false,
                            13646,
                            arrayOf<Class<*>>(StateData::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A state that is neither success nor fail, such as loading, matches neither
                    // branch and produces no callback.
                    if (data.isSuccess) {
                        // A success with a null body skips dataCallback but still reports (true,
                        // 0, null) below.
                        data.data?.data?.let {
                            dataCallback.invoke(it)
                        }
                        stateCallback?.invoke(true, 0, null)
                    } else if (data.isFail) {
                        // Here errno and error are passed through as they are and may be null,
                        // unlike in unFollow, which turns a missing errno into -1.
                        stateCallback?.invoke(false, data.data?.errno, data.data?.error)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(e),
                            this,
                            changeQuickRedirect,
                            false,
                            13647,
                            arrayOf<Class<*>>(Throwable::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // Throwable.toString gives the class name plus any message, so the message
                    // argument is never null on this path.
                    stateCallback?.invoke(false, -1, e.toString())
                }
            })
            reducer(rxAction)
        }
    }

    /**
     * Follows entityId, passing followType, roomId and followSource through unchanged. The reply
     * body is ignored: callback only learns success (true, 0, null), failure (false, errno, error)
     * with a nullable errno, or a stream error (false, -1, e.toString()).
     */
    fun follow(
        entityId: String,
        followType: String,
        roomId: String?,
        followSource: String,
        callback: ((Boolean, Int?, String?) -> Unit),
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(entityId, followType, roomId, followSource, callback),
                this,
                changeQuickRedirect,
                false,
                13632,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Function3::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        GlobalBizLiveActions.follow(entityId, followType, roomId, followSource) { rxAction ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rxAction),
                    this,
                    changeQuickRedirect,
                    false,
                    13640,
                    arrayOf<Class<*>>(Action::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@follow
            }
            // Typed as Any because only the state flags and error fields are read, never the
            // payload.
            val reducer = CommonObservableResult<Any>().generateReducer()
            reducer.observable.subscribe(object : Consumer<StateData<String, Result<Any?>>> {
                override fun accept(data: StateData<String, Result<Any?>>) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(data),
                            this,
                            changeQuickRedirect,
                            false,
                            13641,
                            arrayOf<Class<*>>(StateData::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A success state reports true even if its Result carries a non-zero errno.
                    // commonRequestHandler is stricter and also requires errno == 0.
                    if (data.isSuccess) {
                        callback.invoke(true, 0, null)
                    } else if (data.isFail) {
                        callback.invoke(false, data.data?.errno, data.data?.error)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(e),
                            this,
                            changeQuickRedirect,
                            false,
                            13642,
                            arrayOf<Class<*>>(Throwable::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    callback.invoke(false, -1, e.toString())
                }
            })
            reducer(rxAction)
        }
    }

    /**
     * 取消关注
     */
    fun unFollow(
        entityId: String,
        followType: String,
        roomId: String?,
        callback: ((Boolean, Int?, String?) -> Unit)
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(entityId, followType, roomId, callback),
                this,
                changeQuickRedirect,
                false,
                13633,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Function3::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Same flow as follow but without followSource. Loading states are ignored here too, and
        // only success, fail and stream errors reach callback.
        GlobalBizLiveActions.unFollow(entityId, followType, roomId = roomId) { rxAction ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rxAction),
                    this,
                    changeQuickRedirect,
                    false,
                    13649,
                    arrayOf<Class<*>>(Action::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@unFollow
            }
            val reducer = CommonObservableResult<Any>().generateReducer()
            reducer.observable.subscribe(object : Consumer<StateData<String, Result<Any?>>> {
                override fun accept(data: StateData<String, Result<Any?>>) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(data),
                            this,
                            changeQuickRedirect,
                            false,
                            13650,
                            arrayOf<Class<*>>(StateData::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    if (data.isSuccess) {
                        callback.invoke(true, 0, null)
                    } else if (data.isFail) {
                        // A missing errno becomes -1, so the code is always present on the fail
                        // path, while error may still be null.
                        callback.invoke(false, data.data?.errno ?: -1, data.data?.error)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(e),
                            this,
                            changeQuickRedirect,
                            false,
                            13651,
                            arrayOf<Class<*>>(Throwable::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    callback.invoke(false, -1, e.toString())
                }
            })
            reducer(rxAction)
        }
    }

    /**
     * @param roomId 房间ID
     * @param userId 用户ID
     */
    fun getForbiddenState(
        roomId: String?,
        userId: String?,
        onLiveCallback: OnLiveCallback<ForbiddenState>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(roomId, userId, onLiveCallback),
                this,
                changeQuickRedirect,
                false,
                13634,
                arrayOf<Class<*>>(String::class.java, String::class.java, OnLiveCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Forbidden state for userId in roomId is fetched, and the outcome is routed through the
        // shared handler rather than translated inline.
        GlobalBizLiveActions.getForbiddenState(roomId, userId) { rxAction ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rxAction),
                    this,
                    changeQuickRedirect,
                    false,
                    13644,
                    arrayOf<Class<*>>(Action::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@getForbiddenState
            }
            // The cast is unchecked because of type erasure. commonRequestHandler passes the
            // Result payload to onSuccess without checking it, so the caller receives it typed as
            // ForbiddenState.
            @Suppress("UNCHECKED_CAST")
            commonRequestHandler(rxAction, onLiveCallback as OnLiveCallback<Any>)
        }
    }

    /**
     * @param roomId 房间ID
     * @param operatorId 操作者id
     * @param userIds 禁言用户列表
     */
    fun forbidUsers(
        roomId: String?,
        operatorId: String?,
        userIds: List<String>,
        forbid: Int,
        onLiveCallback: OnLiveCallback<Any>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(roomId, operatorId, userIds, forbid, onLiveCallback),
                this,
                changeQuickRedirect,
                false,
                13635,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    OnLiveCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // userIds is sent as forbidUsers together with the forbid flag, and neither is checked
        // here.
        GlobalBizLiveActions.forbidUsers(
            roomId = roomId,
            operatorId = operatorId,
            userIds = userIds.toMutableList(),
            forbid = forbid
        ) { rxAction ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rxAction),
                    this,
                    changeQuickRedirect,
                    false,
                    13643,
                    arrayOf<Class<*>>(Action::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@forbidUsers
            }
            commonRequestHandler(rxAction, onLiveCallback)
        }
    }

    /**
     * Takes the same parameters and follows the same flow as forbidUsers, but calls
     * GlobalBizLiveActions.kickUsers, still passing the list as forbidUsers with the forbid flag.
     */
    fun kickUsers(
        roomId: String?,
        operatorId: String?,
        userIds: List<String>,
        forbid: Int,
        onLiveCallback: OnLiveCallback<Any>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(roomId, operatorId, userIds, forbid, onLiveCallback),
                this,
                changeQuickRedirect,
                false,
                13636,
                arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    OnLiveCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        GlobalBizLiveActions.kickUsers(
            roomId = roomId,
            operatorId = operatorId,
            userIds = userIds.toMutableList(),
            kickUserType = forbid
        ) { rxAction ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(rxAction),
                    this,
                    changeQuickRedirect,
                    false,
                    13648,
                    arrayOf<Class<*>>(Action::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@kickUsers
            }
            commonRequestHandler(rxAction, onLiveCallback)
        }
    }

    /**
     * Used by getForbiddenState, forbidUsers and kickUsers. It subscribes a new reducer, feeds it
     * rxAction last, and maps every state that is not loading to exactly one onSuccess or onError
     * call.
     */
    private fun commonRequestHandler(
        rxAction: Action<*, *>,
        onLiveCallback: OnLiveCallback<Any>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rxAction, onLiveCallback),
                this,
                changeQuickRedirect,
                false,
                13637,
                arrayOf<Class<*>>(Action::class.java, OnLiveCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val reducer = CommonObservableResult<Any>().generateReducer()
        reducer.observable.subscribe(object : Consumer<StateData<String, Result<*>>> {
            override fun accept(data: StateData<String, Result<*>>) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(data),
                        this,
                        changeQuickRedirect,
                        false,
                        13638,
                        arrayOf<Class<*>>(StateData::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Loading states are dropped here. Without this check they would fall into the
                // else branch below and be reported as errors.
                if (data.isLoading) {
                    return
                }
                // Example: a success state with errno 0 calls onSuccess with the payload, which
                // may be null. A success state with errno 5 calls onError(5, error or ""). A fail
                // state with no Result calls onError(-1, "").
                if (data.isSuccess && data.data?.errno == 0) {
                    onLiveCallback.onSuccess(data.data?.data)
                } else {
                    onLiveCallback.onError(data.data?.errno ?: -1, data.data?.error ?: "")
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(e),
                        this,
                        changeQuickRedirect,
                        false,
                        13639,
                        arrayOf<Class<*>>(Throwable::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Stream errors use code -1, the same code the else branch uses when errno is
                // absent, so the code alone cannot tell the two apart.
                onLiveCallback.onError(-1, e.toString())
            }
        })
        reducer(rxAction)
    }

}
