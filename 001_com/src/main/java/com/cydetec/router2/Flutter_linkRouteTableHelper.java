/*
 * Maps five route URIs to two classes: both fragment URIs lead to FltPageFragment and three
 * schemes lead to FlutterPageActivity.
 */
package com.cydetec.router2;

import com.cydetec.flutter.link.common.FltPageFragment;
import com.cydetec.flutter.link.common.FlutterPageActivity;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

/**
 * Routes of the flutter_link module, one line per @Route value.
 */
public class Flutter_linkRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        routeTable.insert("linkalliance://flutter/runner/fragment", FltPageFragment.class);
        // Both fragment routes share one class, so the table alone does not tell them apart.
        routeTable.insert("linkalliance://flutter/runner/cache/fragment", FltPageFragment.class);
        // The same path under three schemes, one insert per scheme.
        routeTable.insert("lianjiaalliance://flutter/boost/page", FlutterPageActivity.class);
        routeTable.insert("lianjialink://flutter/boost/page", FlutterPageActivity.class);
        routeTable.insert("lianjiaatom://flutter/boost/page", FlutterPageActivity.class);
    }
}
