/*
 * Gives the UI feedback submission by delegating to the shared TraceRepository singleton.
 * submitQuestion starts the request, and getSubmitQuestionObserver returns the repository's
 * single-event LiveData, which reports loading, success or error. Because the repository and its
 * LiveData are process-wide, every instance of this ViewModel observes the same stream of results.
 */
package com.ke.common.live.trace.audience

import androidx.lifecycle.ViewModel
import com.ke.common.live.utils.SingleLiveEvent
import com.ke.live.controller.entity.FeedbackBody
import com.ke.live.controller.network.NetResponse
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * <pre>
 *     desc   : 提交反馈ViewModel
 * </pre>
 */
class SubmitFeedbackViewModel : ViewModel() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Resolved on first use, so the repository singleton and its API service are created only when
     * a method here first runs.
     */
    private val repository: TraceRepository by lazy {
        TraceRepository.get()
    }

    fun submitQuestion(feedbackBody: FeedbackBody) {
//__IMPL_START
        if (changeQuickRedirect != null) {
            // When the Robust patch proxy reports support, the repository call below is skipped
            // entirely.
            val patchRet = PatchProxy.proxy(arrayOf(feedbackBody), this, changeQuickRedirect, false, 11515,
                    arrayOf(FeedbackBody::class.java), Void.TYPE)
            if (patchRet.isSupported) {
                return
            }
        }
//__IMPL_END
        repository.submitQuestion(feedbackBody)
    }

    fun getSubmitQuestionObserver(): SingleLiveEvent<NetResponse<String>> {
//__IMPL_START
        if (changeQuickRedirect != null) {
            val patchRet = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11516,
                    arrayOf(), SingleLiveEvent::class.java)
            if (patchRet.isSupported) {
                return patchRet.result as SingleLiveEvent<NetResponse<String>>
            }
        }
//__IMPL_END
        return repository.getSubmitQuestionLiveData()
    }
}
