/*
 * Routes the message settings link to the SDK's MsgOptionsActivity, adding no behavior of its own.
 */
package com.cydetec.link.im.option;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.component.option.MsgOptionsActivity;

@Route(
        value = {"lianjiaalliance://im/msg_option"},
        desc = "消息设置页面"
)
public class KeMsgOptionsActivity extends MsgOptionsActivity {
}
