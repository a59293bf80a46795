/*
 * Text checks of the live common module: whether a possibly missing text has any characters.
 */
package com.ke.common.live.utils

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
