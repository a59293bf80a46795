/*
 * Declares how audio playback is driven: call init with a Context and a PlayerEventListener first,
 * then play a list of paths in order or one path, with or without looping, and control it with the
 * remaining calls.
 */
package com.ke.live.framework.core.audio.player

import android.content.Context

interface IPlayerManager {

    /**
     * 初始化
     *
     * @param context
     * @param listener
     */
    fun init(context: Context, listener: PlayerEventListener)

    /**
     * 按照路径顺序播放
     *
     * @param audioPathList
     */
    fun startPlayInOrder(audioPathList: List<String>)

    /**
     * 播放
     *
     * @param audioPath
     * @param loop
     */
    fun startPlaySingle(audioPath: String, loop: Boolean)

    fun restart()

    /**
     * 暂停
     */
    fun pause()

    fun seek(seekTo: Int)

    /**
     * 停止播放
     */
    fun stop()

    /**
     * 释放播放器资源
     */
    fun release()

}
