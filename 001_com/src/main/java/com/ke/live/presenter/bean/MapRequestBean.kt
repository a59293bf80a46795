/*
 * Map query parameters, all optional and null by default.
 */
package com.ke.live.presenter.bean

class MapRequestBean (
    val cityId: Int ?= null,
    val pointLat: Double ?= null,
    val pointLng: Double ?= null,
    val type: String ?= null,
    val name: String?=null
){
        /**
         * Joins name and type with an underscore, so a missing name and type give "null_null".
         */
        fun getResourceId(): String {
                return "${name}_${type}"
        }
}
