package com.android.ke.paint.bean.api

/**
 * 初始化 - 接入方式websocket，秉烛白板建立连接需要的参数
 */
class WSInitParam(
    var token: String?,             //ws接入唯一标识，为了验证，必填。
    var groupId: String?            //群组id，即最终要加入群组
)
