/*
 * Routes the robot smart-reply settings link to the SDK's RobotReplySettingActivity, adding no
 * behavior of its own.
 */
package com.cydetec.link.im.option;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.component.option.RobotReplySettingActivity;

@Route(
        value = {"lianjiaalliance://ljim/robotreplysetting"},
        desc = "机器人智能回复设置页面"
)
public class SetRobotReplyActivity extends RobotReplySettingActivity {
}
