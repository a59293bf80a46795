/*
 * Callbacks from an audio player: init and release report a Boolean result, and the others report
 * start, progress, pause, restart, stop or a KeAudioError for one path.
 */
package com.ke.live.framework.core.audio.player

import com.ke.live.framework.core.audio.KeAudioError

interface PlayerEventListener {

    fun onInitialized(ret: Boolean)

    fun onStart(audioPath: String, totalLength: Int)

    fun onPlay(audioPath: String, totalLength: Int, current: Int)

    fun onPause(audioPath: String)

    fun onRestart(audioPath: String)

    fun onStop(audioPath: String)

    fun onRelease(ret: Boolean)

    fun onError(audioPath: String, error: KeAudioError)

}
