/*
 * Wraps one XSoundService for playback. onCreate keeps the Context, initializes the player and
 * then loads sound resources. playSound forwards a file path and volume to the player, and
 * onDestroy releases it. The player exists from construction, but it is initialized only in
 * onCreate.
 */
package com.prirevio.video.publisher.components

import android.content.Context

import com.prirevio.video.publisher.components.tools.XSoundService

/**
 * 音乐共享
 */
class MusicComponent : AbsComponent() {
    private var context: Context? = null
    private var soundPlayer = XSoundService()
    override fun onCreate(context: Context) {
        this.context = context
        soundPlayer.initialize()
        loadSoundRes()
    }

    /**
     * 预留：加载声音资源，当前为空
     */
    private fun loadSoundRes() {

    }

    /**
     * 播放声音文件
     */
    fun playSound(filePath: String, volume: Float) {
        soundPlayer.playSound(filePath, volume)
    }

    private fun pauseSound() {
        soundPlayer.onPause()
    }

    private fun resumeSound() {
        soundPlayer.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.destroy()
    }

    companion object {
        fun create(): MusicComponent =
            MusicComponent()
    }
}
