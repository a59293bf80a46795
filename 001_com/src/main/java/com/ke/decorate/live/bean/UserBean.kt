/*
 * A user of the decoration live room as a chat line names them.
 */
package com.ke.decorate.live.bean

data class UserBean(var userId: String? = null, var nickName: String? = null, var avatar: String? = null)
