/*
 * Stand-in for the Baidu map SDK's MassTransitRouteResult (com.baidu.mapapi.search.route; the route
 * search runs on the vendor's cloud): the answer to a mass transit route search.
 * Nothing here asks for one.
 */
package com.baidu.mapapi.search.route;

public class MassTransitRouteResult {
}
