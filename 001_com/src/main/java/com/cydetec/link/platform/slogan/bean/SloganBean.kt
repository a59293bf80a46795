/*
 * The slogan the platform shows, as /saasframework/api/slogan/search.json answers it.
 */
package com.cydetec.link.platform.slogan.bean

data class SloganBean(val slogan: String? = null)
