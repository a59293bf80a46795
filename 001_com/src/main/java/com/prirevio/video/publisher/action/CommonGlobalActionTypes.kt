/*
 * Defines the integer action codes for the video publishing flow, each a small offset from one
 * shared base; offsets 1 to 3 and 11 to 15 are taken.
 */
package com.prirevio.video.publisher.action

class CommonGlobalActionTypes {

    companion object {
        /**
         * Base of the block, so every code below falls just above 0x600.
         */
        private const val ACTION_SCOPE_REPO = 0x600

        /**
         * 发布页面初始化数据
         */
        const val ACTION_PUBLISH_INIT = ACTION_SCOPE_REPO + 1

        /**
         * 视频上传
         */
        const val ACTION_PUBLISH_VIDEO = ACTION_SCOPE_REPO + 2

        /**
         * 发布
         */
        const val ACTION_PUBLISH_INFO = ACTION_SCOPE_REPO + 3

        /**
         * 发布视频列表
         */
        const val ACTION_PUBLISH_LIST = ACTION_SCOPE_REPO + 11

        /**
         * 小区相关搜索
         */
        const val ACTION_SEARCH_RELATE_PROJECT = ACTION_SCOPE_REPO + 13

        /**
         * The resblock search uses offset 12 and the house search uses 14, with the project search
         * at 13 between them.
         */
        const val ACTION_SEARCH_RELATE_RESBLOCK = ACTION_SCOPE_REPO + 12

        const val ACTION_SEARCH_RELATE_HOUSE = ACTION_SCOPE_REPO + 14

        /**
         * 获取经纬度对应的城市信息
         */
        const val ACTION_CITY_AREA = ACTION_SCOPE_REPO + 15
    }
}
