/*
 * A point on the map in degrees.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class Coordinate(var latitude: Double = 0.0, var longitude: Double = 0.0) : Serializable
