/*
 * An audio player error: its code and message.
 */
package com.ke.live.framework.core.audio

data class KeAudioError(val code: Int, val msg: String?)
