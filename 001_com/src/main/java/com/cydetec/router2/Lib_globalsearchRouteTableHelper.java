/*
 * Scans the declared methods of GlobalSearchRouterFunction and inserts four of them, picked by
 * exact method name, as method routes under linkalliance URIs, which Router.call or navigate later
 * invokes statically. A declared method whose name matches none of the four is skipped.
 */
package com.cydetec.router2;

import com.cydetec.alliance.globalsearch.bus.GlobalSearchRouterFunction;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;

import java.lang.reflect.Method;

/**
 * Method routes of the lib_globalsearch module, found by method name.
 */
public class Lib_globalsearchRouteTableHelper implements RouteTableHelper {
    @Override
    public void fillMapping(RouteTable routeTable) {
        for (Method method : GlobalSearchRouterFunction.class.getDeclaredMethods()) {
            String methodName = method.getName();
            // Matching is by name alone, so overloads sharing a name would each be inserted under
            // one URI, and the last one seen would keep it.
            if (methodName.equals("setSearchViewHintRoute")) {
                routeTable.insert("linkalliance://globalSearch/method/setSearchHint", method);
            } else if (methodName.equals("setSearchViewTextRoute")) {
                routeTable.insert("linkalliance://globalSearch/method/setSearchText", method);
            } else if (methodName.equals("hideSoftInputRoute")) {
                routeTable.insert("linkalliance://globalSearch/method/hideSoftInput", method);
            } else if (methodName.equals("showSoftInputRoute")) {
                routeTable.insert("linkalliance://globalSearch/method/showSoftInput", method);
            }
        }
    }
}
