package com.cydetec.router2;

import com.ke.decorate.live.activity.TestActivity;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

/**
 * Routes of the decorate_live module, one line per @Route value.
 */
public class Decorate_liveRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        routeTable.insert("lianjialive://homeDecoration/liveRoom/test", TestActivity.class);
    }
}
