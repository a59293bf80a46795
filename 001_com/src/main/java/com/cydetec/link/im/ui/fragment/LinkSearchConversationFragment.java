/*
 * Registers the chat library's conversation search fragment under a router URI, with no behavior
 * of its own.
 */
package com.cydetec.link.im.ui.fragment;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.conv.search.SearchConversationFragment;

@Route(desc = "搜索页面", value = "lianjiaalliance://im/search_conversation_fragment")
public class LinkSearchConversationFragment extends SearchConversationFragment {
}
