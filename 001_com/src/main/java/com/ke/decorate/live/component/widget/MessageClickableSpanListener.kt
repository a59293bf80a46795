/*
 * Told when a clickable part of a chat line is tapped, with the message the line was built from.
 */
package com.ke.decorate.live.component.widget

import android.view.View
import com.ke.decorate.live.component.bean.BaseMessage

interface MessageClickableSpanListener {
    fun onClick(view: View?, message: BaseMessage?)
}
