/*
 * Per-process setup contract: an Application init callback, a nullable string list for router
 * interception, and an optional BaseAidlService subclass.
 */
package com.ke.lib_porcess_mount

import android.app.Application
import com.prirevio.process.service.BaseAidlService

interface IProcessInitListener {
    fun initProcessCallback(application: Application)
    fun registerRouterIntercepter(): MutableList<String>?
    fun registerProcessService() : Class<out BaseAidlService>?
}
