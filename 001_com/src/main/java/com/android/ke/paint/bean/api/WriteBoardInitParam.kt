package com.android.ke.paint.bean.api

/**
 * 初始化 - 秉烛白板建立连接需要的参数
 */
class WriteBoardInitParam(
    var channelType: String?,       //接入方式 : ws-websocket，tencent-腾讯协议
    var ws: WSInitParam?,           //接入方式 - websocket，秉烛白板建立连接需要的参数
    var tencent: TencentInitParam?  //接入方式 - 腾讯协议，秉烛白板建立连接需要的参数
)
