/*
 * Hears a tap on the action text of an ExtTextContentMessage.
 */
package com.ke.live.compose.model

interface ExtClick {
    fun onExtClick(message: ExtTextContentMessage)
}
