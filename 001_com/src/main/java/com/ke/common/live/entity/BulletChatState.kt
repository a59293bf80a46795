/*
 * Bullet-chat (danmaku) state shared by the live screens through CommonViewModel.
 */
package com.ke.common.live.entity

data class BulletChatState(val open: Boolean)
