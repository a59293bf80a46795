/*
 * A place of interest the user tapped on the map: its name and where it is.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class LJMapPoi(var name: String? = null, var coordinate: Coordinate? = null) : Serializable
