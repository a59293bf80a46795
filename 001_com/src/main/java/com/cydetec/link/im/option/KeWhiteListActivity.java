/*
 * Routes the whitelist setup guide link to the SDK's WhiteListActivity, adding no behavior of its
 * own.
 */
package com.cydetec.link.im.option;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.component.option.WhiteListActivity;

@Route(
        value = {"lianjiaalliance://ljim/whitelistsetting"},
        desc = "白名单设置引导页面"
)
public class KeWhiteListActivity extends WhiteListActivity {
}
