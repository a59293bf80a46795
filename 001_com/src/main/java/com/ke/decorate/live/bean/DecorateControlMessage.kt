/*
 * Pairs a nullable action code with an untyped, nullable payload.
 */
package com.ke.decorate.live.bean

class DecorateControlMessage(val action: Int?, val event: Any?)
