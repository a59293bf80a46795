package com.cydetec.guideroom.model

/**
 * What every guide-room panel view does with a request: end its loading state, and show that loading failed.
 */
interface IBaseView {
    fun onAPIRequestEnd()

    fun onNetworkError()
}
