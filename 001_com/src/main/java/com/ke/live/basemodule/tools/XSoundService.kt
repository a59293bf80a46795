/*
 * Plays short sounds of a live room (e.g. the sound of someone entering) through one SoundPool: sounds are loaded
 * from raw resources and played by their resource id; pause/resume act on the streams playing, destroy frees it all.
 */
package com.ke.live.basemodule.tools

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

class XSoundService {

    private var soundPool: SoundPool? = null

    /** Resource id -> SoundPool sound id. */
    private val sounds = HashMap<Int, Int>()

    /** Streams started and not yet stopped. */
    private val streams = ArrayList<Int>()

    fun initialize() {
        if (soundPool != null) return
        soundPool = SoundPool.Builder()
            .setMaxStreams(MAX_STREAMS)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
    }

    /** Loads the raw resource once; answers its SoundPool id, or -1 when it can't be loaded. */
    fun loadSound(context: Context, resource: Int): Int {
        sounds[resource]?.let { return it }
        val pool = soundPool ?: return -1
        val soundId = pool.load(context, resource, 1)
        if (soundId == 0) return -1
        sounds[resource] = soundId
        return soundId
    }

    /** Plays a loaded resource once at volume (0..1); answers the stream id, 0 when nothing plays. */
    fun playSound(resource: Int, volume: Float): Int {
        val pool = soundPool ?: return 0
        val soundId = sounds[resource] ?: return 0
        val v = volume.coerceIn(0f, 1f)
        val streamId = pool.play(soundId, v, v, 1, 0, 1f)
        if (streamId != 0) streams.add(streamId)
        return streamId
    }

    fun onPause() {
        soundPool?.let { pool -> streams.forEach { pool.pause(it) } }
    }

    fun onResume() {
        soundPool?.let { pool -> streams.forEach { pool.resume(it) } }
    }

    fun destroy() {
        soundPool?.release()
        soundPool = null
        sounds.clear()
        streams.clear()
    }

    companion object {
        private const val MAX_STREAMS = 3
    }
}
