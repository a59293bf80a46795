package com.ke.decorate.live.bean.event

/**
 * 通知事件
 */
class TipsEvent(val tips: String?)
