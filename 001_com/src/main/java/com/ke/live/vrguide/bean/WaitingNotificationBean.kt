/*
 * The waiting page of a project before its guide starts: its entries.
 */
package com.ke.live.vrguide.bean

class WaitingNotificationBean(val list: List<WaitingNotificationSubItem>? = null)
