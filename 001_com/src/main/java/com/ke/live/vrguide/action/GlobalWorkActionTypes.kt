/*
 * Defines integer action codes, each one an offset added to a single 0x2000 base so that all of
 * them fall in one numeric range. They are compile-time constants on the companion, so they can be
 * read without an instance. Each value must stay unique, and the offsets are not in declaration
 * order (0xd comes before 0xc, 0xb and 0xa, and 0x11 comes before 0xe).
 */
package com.ke.live.vrguide.action

/**
 * 全局由工作工作组件订阅的action名称
 */
class GlobalWorkActionTypes {

    /**
     * The offsets in use run from 0x1 to 0x11 with none repeated, so a new action needs an offset
     * not already taken, such as 0x12.
     */
    companion object {

        /**
         * Private base for every code: ACTION_REPO_TOKEN, for example, is 0x2000 + 0x2 = 0x2002,
         * and changing this value shifts all of the codes.
         */
        private const val ACTION_SCOPE_REPO = 0x2000

        /**
         * VR看房- 开启经纪人口播
         */
        const val ACTION_INVITE_AGENT_JOIN = ACTION_SCOPE_REPO + 0x1

        /**
         * VR看房- 获取VR看房的token
         */
        const val ACTION_REPO_TOKEN = ACTION_SCOPE_REPO + 0x2


        /************************************     VR带看   ************************************/

        /**
         * VR带看- 获取视频咨询Token
         */
        const val ACTION_TOOL_CONSULTANT = ACTION_SCOPE_REPO + 0x3

        /**
         * VR带看- 经纪人声音授权
         */
        const val ACTION_TOOL_AGENT_AUTHORIZE = ACTION_SCOPE_REPO + 0x4

        /**
         * VR带看- 客户声音授权
         */
        const val ACTION_TOOL_CUSTOMER_AUTHORIZATION = ACTION_SCOPE_REPO + 0x5

        /**
         * VR带看- 获取交易管家推荐的button
         */
        const val ACTION_TOOL_BUTTONS = ACTION_SCOPE_REPO + 0x6

        /**
         * VR带看- 交易管家推荐弹窗
         */
        const val ACTION_TOOL_MAIN_CONTROLLER = ACTION_SCOPE_REPO + 0x7

        /**
         * VR语音聊天 - 获取用户Token
         */
        const val ACTION_USER_TOKEN = ACTION_SCOPE_REPO + 0x8

        /**
         * VR语音聊天 - 房间用户列表
         */
        const val ACTION_ROOM_USERS = ACTION_SCOPE_REPO + 0x9

        /**
         * VR语音聊天 - 房源基础数据信息
         */
        const val ACTION_HOUSE_BASE_INFO = ACTION_SCOPE_REPO + 0xd

        /**
         * VR看房 - 用户切换房源
         */
        const val ACTION_SWITCH_HOUSE_ACTION = ACTION_SCOPE_REPO + 0xc

        /**
         * VR看房 - 用户切换房源交易管家弹窗
         */
        const val ACTION_REQUEST_SWITCH_HOUSE_URL = ACTION_SCOPE_REPO + 0xb

        /**
         * VR看房 - 交易管家弹窗提交
         */
        const val ACTION_SUBMIT_DIALOG_ACTION = ACTION_SCOPE_REPO + 0xa

        /**
         * 邀请经纪人参加
         */
        const val ACTION_INVITE_LINK_MICROPHONE = ACTION_SCOPE_REPO + 0x11

        /**
         * 主持人视角信息
         */
        const val ACTION_GUIDE_INIT = ACTION_SCOPE_REPO +0xe

        /**
         * 快捷话术
         */
        const val ACTION_QUICKLY_MSG = ACTION_SCOPE_REPO +0xf
        /**
         * IM历史记录
         */
        const val ACTION_IM_HISTORY = ACTION_SCOPE_REPO +0x10
    }
}
