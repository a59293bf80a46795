/*
 * Routes the auto-reply settings link to the SDK's AutoReplyActivity, adding no behavior of its
 * own.
 */
package com.cydetec.link.im.option;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.component.option.AutoReplyActivity;

@Route(
        value = {"lianjiaalliance://ljim/autoreplysetting"},
        desc = "自动回复设置页面"
)
public class SetAutoReplyActivity extends AutoReplyActivity {
}
