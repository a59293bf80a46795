/*
 * Stand-in for the Baidu map SDK's IndoorRouteResult (com.baidu.mapapi.search.route; the route
 * search runs on the vendor's cloud): the answer to an indoor route search.
 * Nothing here asks for one.
 */
package com.baidu.mapapi.search.route;

public class IndoorRouteResult {
}
