/*
 * Names the business domain a store belongs to (e.g. "GUIDE").
 */
package com.ke.live.aopmodule.annotations.clean

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Domain(val value: String)
