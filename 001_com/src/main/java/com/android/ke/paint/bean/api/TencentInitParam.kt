package com.android.ke.paint.bean.api

/**
 * 初始化 - 接入方式腾讯协议，秉烛白板建立连接需要的参数
 */
class TencentInitParam(
    var groupId: String?,           //群组id，即最终要加入群组
    var sdkAppId: String?,          //腾讯接入时应用id
    var userSig: String?            //腾讯接入时用户签名
)
