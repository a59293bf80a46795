/*
 * Integer codes that name what is requested or done when messages pass over the process
 * connection, grouped by feature through comments. Each group takes its own range: 0 for the
 * connect check, 1–7 for live and module queries, 10–13 for client headers and URLs, 51–63 for
 * analytics values, 101–109 for VR, 201–204 for network registration, 301–305 for scene state, and
 * 400, 500–501, 600–601 and 1001–1003 for single actions. Every value in the object is distinct,
 * so a new code must take an unused number. Otherwise two requests would carry the same code.
 */
package com.cydetec.guideroom.process.constant

/**
 * ClassName: ConstantServer
 * Description: 定义模块所需要用到的一些常量
 */

object ConstantServer {

    //region 通过Binder传输的数据的值.
    /** 是否connect, 一般用于Server判断是否启动searvice */
    const val GUIDE_ROOM_GET_IS_CONNECT = 0

    /*  KE Live  */

    // 获取kezhan相关类header.
    const val GUIDE_ROOM_KE_LIVE_GET_HEADER = 1
    // 获取kezhan获取accessToken.
    const val GUIDE_ROOM_KE_LIVE_GET_ACCESS_TOKEN = 2
    // 获取kezhan获取静态数据.
    const val GUIDE_ROOM_KE_LIVE_GET_STATIC_DATA = 3
    // 获取kezhan的userAgent.
    const val GUIDE_ROOM_KE_LIVE_GET_USER_AGENT = 4

    //  GuideRoom 模块相关.
    // 获取在主进程当中, 在该进程当中打开的所有 = activity 数量
    const val GUIDE_ROOM_GET_ACTIVITY_COUNT_IN_MAIN_PROCESS = 5
    // 是否是在debug模式下
    const val GUIDE_ROOM_GET_IS_DEBUG = 6
    // 是否登录
    const val GUIDE_ROOM_GET_IS_LOGIN = 7

    // VR Charge 模块相关.
    // 获取VR静态数据
    const val GUIDE_ROOM_VR_GET_STATIC_DATA = 101
    // 获取VR User Agent
    const val GUIDE_ROOM_VR_GET_USER_AGENT = 102
    // VR分享
    const val GUIDE_ROOM_VR_DO_SHARE = 103
    // VR强操作
    const val GUIDE_ROOM_VR_DO_ACTION_URL = 104
    // 启动VR的WebView
    const val GUIDE_ROOM_VR_START_WEB_VIEW = 105
    // 获取VR所需要的token.
    const val GUIDE_ROOM_VR_GET_TOKEN = 106
    // 获取VR所需的cookie, 供vrmetrix注册.
    const val GUIDE_ROOM_VR_GET_COOKIE = 107
    // VR时, 对于一些事件点击, 对于moxi的点击, 以及对于digV埋点的通知
    const val GUIDE_ROOM_VR_ON_DIG_EVENT = 108
    /**
     * Last of the VR codes, which run without gaps from 101 to 109. The next free number in that
     * run is 110, which no other group uses.
     */
    const val GUIDE_ROOM_VR_DO_ACTION_DEPENDENCY = 109

    // PBhttp -> C端 相关, 用于获取C端进行商户提交的Header.
    // 获取PBhttp的btHeader.
    const val GUIDE_ROOM_GET_PRIREVIO_BASE_DATA = 10
    // 获取C端的数据Header
    const val GUIDE_ROOM_GET_C_CLIENT_HEADER = 11
    // C Client -> Url Sign
    const val GUIDE_ROOM_GET_C_CLIENT_SIGN = 12
    // C Client -> Base URL
    const val GUIDE_ROOM_GET_C_CLIENT_BASE_URI = 13

    // Alliance Net Package 相关.
    // 获取注册过程中所需要的ucid.
    const val GUIDE_ROOM_ALLIANCE_NET_GET_UCID = 201
    // 获取注册过程中所需要的duid.
    const val GUIDE_ROOM_ALLIANCE_NET_GET_DUID = 202
    // 获取注册过程中所需要的Host.
    const val GUIDE_ROOM_ALLIANCE_NET_GET_HOST = 203
    // 获取注册过程中所需要的渠道号.
    const val GUIDE_ROOM_ALLIANCE_NET_GET_PACKAGE_CHANNEL = 204


    // Analytics埋点相关
    // 获取上传中所需要到的请求头
    const val GUIDE_ROOM_ANALYTICS_GET_OKHTTP3_HEADER = 51
    // 获取上传到时候所需要的serverType.
    const val GUIDE_ROOM_ANALYTICS_GET_UPLOAD_SERVER_TYPE = 52
    // 获取所需要到productId
    const val GUIDE_ROOM_ANALYTICS_GET_PRODUCT_ID = 53
    // 获取所需要到ucid.
    const val GUIDE_ROOM_ANALYTICS_GET_UCID = 54
    // 获取所需要到ssid.
    const val GUIDE_ROOM_ANALYTICS_GET_SSID = 55
    // udid
    const val GUIDE_ROOM_ANALYTICS_GET_UDID = 56
    // uuid
    const val GUIDE_ROOM_ANALYTICS_GET_UUID = 57
    // token
    const val GUIDE_ROOM_ANALYTICS_GET_TOKEN = 58
    // cityId
    const val GUIDE_ROOM_ANALYTICS_GET_CITY_ID = 59
    // 渠道
    const val GUIDE_ROOM_ANALYTICS_GET_CHANNEL = 60
    // 浏览器UA
    const val GUIDE_ROOM_ANALYTICS_GET_USER_AGENT = 61
    // 经纬度
    const val GUIDE_ROOM_ANALYTICS_GET_LONGANDLATITUDE = 62
    // 省份
    const val GUIDE_ROOM_ANALYTICS_GET_PROVINCE = 63

    /**
     * Scene场景通路相关
     */
    // 获取当前最上层的Scene场景
    const val GUIDE_ROOM_SCENE_GET_SCENE_BEAN = 301
    // 获取当前parentSceneId.
    const val GUIDE_ROOM_SCENE_GET_PARENT_SCENE_ID = 302
    // 设置父遍历ID
    const val GUIDE_ROOM_SCENE_SET_PARENT_SCENE_ID = 303
    // 获取场景所需的属性map
    const val GUIDE_ROOM_SCENE_GET_SCENE_PARAMS_MAP = 304
    // 设置场景所用的属性map.
    const val GUIDE_ROOM_SCENE_SET_SCENE_PARAMS_MAP = 305


    // 重连策略.
    const val GUIDE_ROOM_RECONNECT_SWITCH = 400

    //主进程代执行部分.
    const val GUIDE_ROOM_ACTIVITY_IS_SHOWING = 1001

    //主进程代执行部分.
    const val GUIDE_ROOM_AGENT_IN_INVALID_ROOM = 1002

    //UI处理部分.
    const val GUIDE_ROOM_MEET_RESULT = 1003
    //endregion

    //主进程代执行部分.
    const val GUIDE_ROOM_CHECK_SHOW_HOUSE_LIST = 500
    /**
     * This code and 500 sit after the endregion marker, outside the region the Binder-value
     * comment covers. They are still plain Int codes in the same numbering as the rest, so they
     * must not collide with any other value here.
     */
    const val GUIDE_ROOM_SET_VR_SCREEN_PROMPT = 501
    // IM通讯部分-当前页面是否位于前台.
    const val GUIDE_ROOM_GET_MAIN_PROCESS_PAGE_FOREGROUND = 600
    //IM通讯部分-IM push栏被点击
    const val GUIDE_ROOM_IM_PUSH_CLICKED = 601

}
