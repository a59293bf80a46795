/*
 * Pairs a non-null tips text with a user bean that may be null.
 */
package com.ke.decorate.live.bean.event.wrapper

import com.ke.decorate.live.bean.UserBean

class TipsMessageEvent(val userBean: UserBean?, val tips: String)
