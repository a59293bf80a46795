/*
 * Maps two lianjiaalliance URIs to MainCardPageFragment, so either URI resolves to the same class
 * through RouteTable.find.
 */
package com.cydetec.router2;

import com.cydetec.link.platform.main.MainCardPageFragment;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

/**
 * Routes of the link_platform module, one line per @Route value.
 */
public class Link_platformRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        routeTable.insert("lianjiaalliance://platform/fragment/home", MainCardPageFragment.class);
        // This second key points to the same class, and getFragment on either URI builds a new
        // instance.
        routeTable.insert("lianjiaalliance://tab/index", MainCardPageFragment.class);
    }
}
