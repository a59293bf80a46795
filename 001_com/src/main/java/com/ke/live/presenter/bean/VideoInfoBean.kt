package com.ke.live.presenter.bean

/**
 * 视频相关
 */
class VideoInfoBean (
        /**
         * 走马灯头图
         */
        var titleImg: String?,

        /**
         * 视频地址
         */
        var videoUri: String?,
)
