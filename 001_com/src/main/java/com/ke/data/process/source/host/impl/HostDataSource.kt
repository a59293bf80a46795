/*
 * Default host data source that subclasses extend, overriding only the values they supply. Every
 * string getter returns null, and both login state and debug environment report false.
 */
package com.ke.data.process.source.host.impl

import com.ke.data.process.source.host.IHostDataSource

/**
 * Desc：宿主数据获取方法实现
 */
abstract class HostDataSource : IHostDataSource {

    override fun getNetHeaderInfo(): String? {
        return null
    }

    override fun getCookieDataInfo(): String? {
        return null
    }

    override fun getCustomData(msgId: Int, param: String?): String? {
        return null
    }

    override fun getStaticData(): String? {
        return null
    }

    override fun getNativeUserAgent(): String? {
        return null
    }

    override fun getH5UserAgentSuffix(): String? {
        return null
    }

    /**
     * A host that never overrides this always reports the user as logged out.
     */
    override fun getLoginState(): Boolean {
        return false
    }

    override fun getAccessToken(): String? {
        return null
    }

    override fun isDebugEnvironment(): Boolean {
        return false
    }
}
