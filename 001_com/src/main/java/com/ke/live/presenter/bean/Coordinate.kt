/*
 * A point on the map: latitude and longitude.
 */
package com.ke.live.presenter.bean

data class Coordinate(val latitude: Double, val longitude: Double)
