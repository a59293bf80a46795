/*
 * Registers eight URI-to-class routes of the IM module in the shared RouteTable, under the im and
 * ljim hosts of the lianjiaalliance scheme. RouteTable keys drop any query or fragment, and a
 * class whose @Route sets ignoreScheme is also stored under its host and path alone.
 */
package com.cydetec.router2;

import com.cydetec.link.im.option.KeMsgOptionsActivity;
import com.cydetec.link.im.option.KeWhiteListActivity;
import com.cydetec.link.im.option.SetAutoReplyActivity;
import com.cydetec.link.im.option.SetRobotReplyActivity;
import com.cydetec.link.im.ui.LinkLocationDetailMapActivity;
import com.cydetec.link.im.ui.LinkMassSendingActivity;
import com.cydetec.link.im.ui.LinkVideoPlayerActivity;
import com.cydetec.link.im.ui.fragment.LinkSearchConversationFragment;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

/**
 * Routes of the link_im module, one line per @Route value.
 */
public class Link_imRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        // Router.navigate starts a class only when it is an Activity and returns false for any
        // other class, which is reached through Router.getFragment instead.
        routeTable.insert("lianjiaalliance://im/video_player", LinkVideoPlayerActivity.class);
        routeTable.insert("lianjiaalliance://im/search_conversation_fragment", LinkSearchConversationFragment.class);
        routeTable.insert("lianjiaalliance://ljim/goto_mass_message", LinkMassSendingActivity.class);
        routeTable.insert("lianjiaalliance://ljim/openLocationPreview", LinkLocationDetailMapActivity.class);
        routeTable.insert("lianjiaalliance://ljim/autoreplysetting", SetAutoReplyActivity.class);
        routeTable.insert("lianjiaalliance://ljim/whitelistsetting", KeWhiteListActivity.class);
        routeTable.insert("lianjiaalliance://im/msg_option", KeMsgOptionsActivity.class);
        routeTable.insert("lianjiaalliance://ljim/robotreplysetting", SetRobotReplyActivity.class);
    }
}
