/*
 * Stand-in for the Baidu map SDK's Polyline overlay (com.baidu.mapapi.map; native engine, not
 * served): a drawn line that a click may land on. Nothing of it is read here.
 */
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
