package com.ke.training.model

/**
 * What every training-room view does with a request: end its loading state, and show that loading failed.
 */
interface IBaseView {
    fun onAPIRequestEnd()

    fun onNetworkError()
}
