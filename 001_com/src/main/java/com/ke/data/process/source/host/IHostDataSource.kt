package com.ke.data.process.source.host

/**
 * Desc：宿主数据源，与宿主交互时通过以下接口进行
 */
interface IHostDataSource {

    /**
     * 是否是debug环境
     */
    fun isDebugEnvironment(): Boolean

    /**
     * 获取网络请求header客共信息
     */
    fun getNetHeaderInfo(): String?

    /**
     * 获取cookie内容
     */
    fun getCookieDataInfo(): String?

    /**
     * 是否需要再塞一些自定义数据进去
     * @param msgId 消息标识
     * @param param 参数
     */
    fun getCustomData(msgId: Int, param: String?): String?

    /**
     * 获取静态数据
     */
    fun getStaticData(): String?

    /**
     * native请求时的userAgent
     */
    fun getNativeUserAgent(): String?

    /**
     * 获取h5的UA后缀
     */
    fun getH5UserAgentSuffix(): String?

    /**
     * 获取登录状态
     */
    fun getLoginState(): Boolean

    /**
     * 获取网络请求accessToken
     */
    fun getAccessToken(): String?
}
