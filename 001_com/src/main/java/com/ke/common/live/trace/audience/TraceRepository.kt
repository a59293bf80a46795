/*
 * Sends user feedback through LiveApi and reports the outcome on one shared SingleLiveEvent. The
 * synchronized get() lazily creates a single instance. submitQuestion publishes a loading state,
 * enqueues the HTTP call and records it in calls. The call's callback later posts success or error
 * to the same LiveData that getSubmitQuestionLiveData returns, and clear cancels every recorded
 * call.
 */
package com.ke.common.live.trace.audience

import com.ke.common.live.utils.SingleLiveEvent
import com.ke.live.controller.api.LiveApi
import com.ke.live.controller.entity.FeedbackBody
import com.ke.live.controller.network.LiveCallbackAdapter
import com.ke.live.controller.network.LiveServiceGenerator
import com.ke.live.controller.network.NetResponse
import com.ke.live.controller.network.Result
import com.cydetec.httpservice.adapter.callAdapter.HttpCall
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import retrofit2.Response

/**
 * <pre>
 *     desc   : 打点Repository
 * </pre>
 */
class TraceRepository private constructor() {
    private val apiService: LiveApi
    /**
     * Shared by all callers of the singleton; loading is assigned through value, while callback
     * results arrive through postValue.
     */
    private val submitQuestionLiveData: SingleLiveEvent<NetResponse<String>> = SingleLiveEvent()
    /**
     * Collects each call enqueued by submitQuestion so that clear can cancel them.
     */
    private val calls = ArrayList<HttpCall<*>>()

    init {
        // Created once per instance, so all submissions share one service.
        apiService = LiveServiceGenerator.createService(LiveApi::class.java)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private var instance: TraceRepository? = null

        /**
         * The !! cannot fail on the unpatched path because getInstance assigns instance before
         * returning it.
         */
        @Synchronized
        fun get(): TraceRepository {
//__IMPL_START
            if (changeQuickRedirect != null) {
                val patchRet = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11521,
                        arrayOf(), TraceRepository::class.java)
                if (patchRet.isSupported) {
                    return patchRet.result as TraceRepository
                }
            }
//__IMPL_END
            return getInstance()!!
        }

        private fun getInstance(): TraceRepository? {
//__IMPL_START
            if (changeQuickRedirect != null) {
                val patchRet = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11520,
                        arrayOf(), TraceRepository::class.java)
                if (patchRet.isSupported) {
                    return patchRet.result as TraceRepository
                }
            }
//__IMPL_END
            if (instance == null) {
                instance = TraceRepository()
            }
            return instance
        }
    }

    /**
     * Traces a request as follows: loading is published first. Then errno 0 posts success with the
     * response data, while any other errno, such as 5, posts error with the server's error text. A
     * null entity or a transport failure posts the fixed network-error message.
     */
    fun submitQuestion(feedbackBody: FeedbackBody) {
//__IMPL_START
        if (changeQuickRedirect != null) {
            val patchRet = PatchProxy.proxy(arrayOf(feedbackBody), this, changeQuickRedirect, false, 11518,
                    arrayOf(FeedbackBody::class.java), Void.TYPE)
            if (patchRet.isSupported) {
                return
            }
        }
//__IMPL_END
        submitQuestionLiveData.value = NetResponse.loading()
        val call: HttpCall<Result<String>> = apiService.postFeedback(feedbackBody)
        calls.add(call)
        call.enqueue(object : LiveCallbackAdapter<Result<String>?>() {
            override fun onResponse(entity: Result<String>?, response: Response<*>?, throwable: Throwable?) {
//__IMPL_START
                if (changeQuickRedirect != null) {
                    val patchRet = PatchProxy.proxy(arrayOf(entity, response, throwable), this, changeQuickRedirect, false, 11522,
                            arrayOf(Result::class.java, Response::class.java, Throwable::class.java), Void.TYPE)
                    if (patchRet.isSupported) {
                        return
                    }
                }
//__IMPL_END
                super.onResponse(entity, response, throwable)
                // A non-null entity makes let return the Unit from postValue, so the elvis branch
                // runs only when entity itself is null.
                entity?.let {
                    if (it.errno == 0) {
                        submitQuestionLiveData.postValue(NetResponse.success(it.data))
                    } else {
                        submitQuestionLiveData.postValue(NetResponse.error(it.error))
                    }
                } ?: submitQuestionLiveData.postValue(NetResponse.error("网络出错了"))
            }

            // Failures that produce no parsed response land here and always report the generic
            // network error.
            override fun onError(throwable: Throwable?, httpCall: HttpCall<*>?) {
//__IMPL_START
                if (changeQuickRedirect != null) {
                    val patchRet = PatchProxy.proxy(arrayOf(throwable, httpCall), this, changeQuickRedirect, false, 11523,
                            arrayOf(Throwable::class.java, HttpCall::class.java), Void.TYPE)
                    if (patchRet.isSupported) {
                        return
                    }
                }
//__IMPL_END
                super.onError(throwable, httpCall)
                submitQuestionLiveData.postValue(NetResponse.error("网络出错了"))
            }
        })
    }

    fun getSubmitQuestionLiveData(): SingleLiveEvent<NetResponse<String>> {
        return submitQuestionLiveData
    }

    /**
     * Cancels every call recorded in calls without emptying the list or changing the LiveData's
     * current value.
     */
    fun clear() {
//__IMPL_START
        if (changeQuickRedirect != null) {
            val patchRet = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11519,
                    arrayOf(), Void.TYPE)
            if (patchRet.isSupported) {
                return
            }
        }
//__IMPL_END
        calls.forEach { httpCall: HttpCall<*> -> httpCall.cancel() }
    }
}
