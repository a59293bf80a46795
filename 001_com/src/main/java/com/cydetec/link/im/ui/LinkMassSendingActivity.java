/*
 * Registers the chat library's mass-sending editor under a router URI; all behavior comes from
 * MassSendingActivity.
 */
package com.cydetec.link.im.ui;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.component.contacts.ui.MassSendingActivity;

@Route(desc = "群发消息编辑页", value = "lianjiaalliance://ljim/goto_mass_message")
public class LinkMassSendingActivity extends MassSendingActivity {
}
