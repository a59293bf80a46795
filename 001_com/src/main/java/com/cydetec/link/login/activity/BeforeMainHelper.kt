/*
 * Runs three config requests in a fixed chain, each started from the previous one's success
 * callback, and saves each response through its SP utility before going on. The caller's success
 * lambda is passed down the chain and runs only after the main page config is saved. The failure
 * lambda is used only by the first request. Steps two and three show a no-data toast and stop when
 * they fail.
 */
package com.cydetec.link.login.activity

import android.content.Context

import com.cydetec.alliance.common.base.activity.BaseActivity
import com.cydetec.alliance.common.model.IndexConfigVo
import com.cydetec.alliance.common.model.MainpageConfigVo
import com.cydetec.alliance.common.model.login.ConfigInfoV2
import com.cydetec.alliance.common.storage.ConfigSpUtils
import com.cydetec.alliance.common.storage.IndexConfigSPUtil
import com.cydetec.alliance.common.storage.MainPageConfigSPUtil
import com.cydetec.alliance.common.storage.UIConfigSPUtil
import com.cydetec.alliance.common.util.ToastUtilWrapper
import com.cydetec.lib.network.callback.LinkCallbackAdapter
import com.cydetec.lib.network.model.Result
import com.cydetec.lib.network.service.ServiceGenerator
import com.cydetec.link.login.HomeApi
import com.cydetec.link.login.R

import retrofit2.Response

/**
 * Loads the UI config, then the index config, then the main page config;
 * doAfterSuccess runs once the last one has been saved.
 */
class BeforeMainHelper {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun loadConfigInfo(context: Context, doAfterSuccess: () -> Unit, doAfterFail: (() -> Unit)? = null) {
            ServiceGenerator.createService(HomeApi::class.java)
                    .configInfo
                    .enqueue(object : LinkCallbackAdapter<Result<ConfigInfoV2>>(context) {
                        override fun onResponse(result: Result<ConfigInfoV2>?, response: Response<*>?, throwable: Throwable?) {
                            super.onResponse(result, response, throwable)
                            // dataCorrect is read only after super.onResponse has handled the
                            // response.
                            if (dataCorrect) {
                                result?.data?.let {
                                    UIConfigSPUtil.getInstance().saveUIConfig(it)
                                    loadIndexConfig(context, doAfterSuccess)
                                    // The return skips the doAfterFail call below, so success and
                                    // failure never both run for one response.
                                    return
                                }
                                // A correct response without data gets a toast and then still
                                // falls through to doAfterFail.
                                ToastUtilWrapper.toast(R.string.m_c_error_no_data)
                            }
                            doAfterFail?.invoke()
                        }
                    })
        }

        /**
         * This is public, so a caller can start the chain here and skip the UI config step.
         */
        @JvmStatic
        fun loadIndexConfig(context: Context, doAfterSuccess: () -> Unit) {
            val indexConfig = ServiceGenerator.createService(HomeApi::class.java).getIndexConfigInfo(null)
            // Only a BaseActivity context has the call passed to lifeCycle; any other context
            // enqueues it unchanged.
            when (context) {
                is BaseActivity -> context.lifeCycle(indexConfig)
            }
            indexConfig.enqueue(object : LinkCallbackAdapter<Result<IndexConfigVo>>(context) {
                override fun onResponse(indexConfigVoResult: Result<IndexConfigVo>?, response: Response<*>?, throwable: Throwable?) {
                    super.onResponse(indexConfigVoResult, response, throwable)
                    if (dataCorrect && indexConfigVoResult?.data != null) {
                        val indexConfigChanged = IndexConfigSPUtil.getInstance().saveIndexConfig(indexConfigVoResult.data)
                        // The house-tab flag is refreshed only when saveIndexConfig reports that
                        // the stored index config changed.
                        if (indexConfigChanged) {
                            ConfigSpUtils.setHasHouseTab(IndexConfigSPUtil.hasHouseTab())
                        }
                        loadMainPageConfig(context, doAfterSuccess)
                    } else {
                        // On failure the chain stops here: neither doAfterSuccess nor any failure
                        // callback runs.
                        ToastUtilWrapper.toast(R.string.m_c_error_no_data)
                    }
                }
            })
        }

        @JvmStatic
        private fun loadMainPageConfig(context: Context, doAfterSuccess: () -> Unit) {
            val mainPageResourceConfig = ServiceGenerator.createService(HomeApi::class.java).mainPageResourceConfig
            when (context) {
                is BaseActivity -> context.lifeCycle(mainPageResourceConfig)
            }
            mainPageResourceConfig.enqueue(object : LinkCallbackAdapter<Result<MainpageConfigVo>>(context) {
                override fun onResponse(mainpageConfigVoResult: Result<MainpageConfigVo>?, response: Response<*>?, throwable: Throwable?) {
                    super.onResponse(mainpageConfigVoResult, response, throwable)
                    if (dataCorrect) {
                        // If the response is correct but has no data, the user gets a toast and
                        // doAfterSuccess is not called.
                        if (mainpageConfigVoResult!!.data != null) {
                            MainPageConfigSPUtil.getInstance().saveMainPageConfig(mainpageConfigVoResult.data)
                            doAfterSuccess()
                        } else {
                            ToastUtilWrapper.toast(R.string.m_c_error_no_data)
                        }
                    } else {
                        ToastUtilWrapper.toast(R.string.m_c_error_no_data)
                    }
                }
            })
        }
    }
}
