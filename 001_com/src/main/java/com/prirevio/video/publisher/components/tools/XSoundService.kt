/*
 * Plays short sound effects through one SoundPool, caching each loaded sound under a text key that
 * is either a file path or a resource id written as a string. Call initialize first: it creates
 * the pool and registers the load listener, and every other method that uses the pool asserts it
 * is non-null. loadSound records the key and its sound id and adds a Sound entry that is not yet
 * ready, because loading finishes asynchronously. When the load succeeds, the listener marks that
 * entry ready. playSound finds the id by key, checks that it is ready, and records the new stream
 * in both the Sound and the stream map, which stop, pause and unload then read.
 */
package com.prirevio.video.publisher.components.tools

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import com.prirevio.video.publisher.utils.LLog
import com.cydetec.ljlog.protocol.KeLog
import java.util.concurrent.ConcurrentHashMap

/**
 * 声音播放服务管理类
 */
class XSoundService {
    @Volatile
    private var instance: XSoundService? = null

    // 核心播放类
    private var mSoundPool: SoundPool? = null

    // 所有已加载并缓存的 SoundId 及其对应的 Sound
    private val mSounds: MutableMap<Int, Sound> = ConcurrentHashMap()

    // 所有已加载并缓存的路径及其对应的 SoundId
    private val mPathSoundIdMap: MutableMap<String?, Int> = HashMap()

    // 所有正在播放的 StreamId 及其对应的 Sound
    private val mStreamIdSoundMap: MutableMap<Int, Sound> = ConcurrentHashMap()

    /**
     * Set to the sound id on every play that passes the existence and readiness checks; starts at
     * -1.
     */
    private var curSoundId = -1

    /**
     * One cached entry per loaded key; path is the same key stored in mPathSoundIdMap, so
     * unloadSound can remove that mapping too.
     */
    class Sound(var path: String, var soundId: Int) {
        /**
         * Streams started from this sound and not yet stopped; playSound adds to it, and stopSound
         * and stopAllSounds remove from it.
         */
        var streamIds: MutableSet<Int> = HashSet()

        // 当前 Sound 是否已经加载成功，可以播放
        var ready = false
    }

    /**
     * 初始化 SoundPool
     */
    fun initialize() {
        // Releases any earlier pool and clears all caches first, since cached sound ids belong to
        // the pool that loaded them.
        destroy()
        val phoneModel = Build.MODEL?.trim { it <= ' ' } ?: ""
        // A model string containing the matched value gets 3 simultaneous streams, and every other
        // model gets 5.
        mSoundPool =
                if (phoneModel.contains("GT-I9100")) {
                    // Galaxy S2 i9100 支持的最大同时播放音频数目现已知为 3
                    SoundPool(
                            MAX_SIMULTANEOUS_STREAMS_I9100,
                            AudioManager.STREAM_MUSIC,
                            SOUND_QUALITY
                    )
                } else {
                    SoundPool(
                            MAX_SIMULTANEOUS_STREAMS_DEFAULT,
                            AudioManager.STREAM_MUSIC,
                            SOUND_QUALITY
                    )
                }
        // Without this listener no Sound ever becomes ready, and every play returns 0.
        mSoundPool!!.setOnLoadCompleteListener(OnLoadCompletedListener())
    }

    /**
     * 根据音效来源 Id 缓存音效
     *
     * @param context    The context to identify the sound source.
     * @param resource Sound source id.
     * @return The ID of the sound.
     */
    fun loadSound(context: Context, resource: Int): Int {
        // The resource id becomes the cache key as text, e.g. 42 becomes "42", which is the same
        // conversion playSound(Int) uses.
        val path = resource.toString()
        // A repeated load returns the cached id without loading again.
        if (mPathSoundIdMap.containsKey(path)) {
            return if (mPathSoundIdMap[path] != null) mPathSoundIdMap[path]!! else -1
        }
        val soundId = loadSoundImpl(context, resource)
        // Only successful loads are cached, so a failed key is tried again on the next call.
        if (soundId != -1) {
            mPathSoundIdMap[path] = soundId
            mSounds[soundId] = Sound(path, soundId)
            LLog.e(TAG, "loadSound: " + resource + " soundId: " + soundId)
        } else {
            LLog.e(TAG, "loadSound: $resource load fail !!!")
        }
        return soundId
    }

    /**
     * 根据音效文件路径缓存音效
     *
     * @param path Sound resource's full path in SDCard.
     * @return The ID of the sound.
     */
    fun loadSound(path: String): Int {
        if (mPathSoundIdMap.containsKey(path)) {
            return if (mPathSoundIdMap[path] != null) mPathSoundIdMap[path]!! else -1
        }
        val soundId = loadSoundImpl(path)
        if (soundId != -1) {
            mPathSoundIdMap[path] = soundId
            mSounds[soundId] = Sound(path, soundId)
            LLog.e(TAG, "loadSound: $path soundId: $soundId")
        } else {
            LLog.e(TAG, "loadSound: $path load fail !!!")
        }
        return soundId
    }

    /**
     * 根据音效来源资源 Id 缓存音效
     */
    private fun loadSoundImpl(context: Context, sourceResId: Int): Int {
        val soundId: Int
        try {
            soundId = mSoundPool!!.load(context, sourceResId, 1 /* 此参数值必须为 1, 不知道是干嘛的 */)
        } catch (exception: Exception) {
            KeLog.release(exception)
            LLog.e(TAG, "loadSoundImpl: fail: " + exception.message)
            exception.printStackTrace()
            return -1
        }
        // Maps 0 from SoundPool to -1, so callers see a single failure value.
        return if (soundId == 0) {
            -1
        } else soundId
    }

    /**
     * 根据音效文件路径缓存音效
     */
    private fun loadSoundImpl(path: String): Int {
        val soundId: Int
        try {
            soundId = mSoundPool!!.load(path, 1 /* 此参数值必须为 1，不知道是干嘛的 */)
        } catch (exception: Exception) {
            KeLog.release(exception)
            LLog.e(TAG, "loadSoundImpl: fail: " + exception.message)
            exception.printStackTrace()
            return -1
        }
        return if (soundId == 0) {
            -1
        } else soundId
    }

    /**
     * 卸载已缓存的音效
     *
     * @param soundId The ID of the sound.
     */
    fun unloadSound(soundId: Int) {
        // Unknown ids are ignored.
        if (!mSounds.containsKey(soundId)) {
            return
        }
        val sound = mSounds[soundId]!!
        // Drops this sound's streams from the stream map so that pauseAllSounds and
        // resumeAllSounds no longer reach them.
        for (streamId in sound.streamIds) {
            mStreamIdSoundMap.remove(streamId)
        }
        mSoundPool!!.unload(soundId)
        // Removing the key lets a later loadSound with the same path or resource load it again.
        mPathSoundIdMap.remove(sound.path)
        mSounds.remove(soundId)
    }

    /**
     * 播放指定 ResId 的音效
     *
     * @param resource The ID of the sound to play.
     * @return The ID of the StreamId.
     */
    fun playSound(resource: Int): Int {
        return playSound(resource.toString())
    }

    fun playSound(resource: Int, volume: Float): Int {
        return playSound(resource.toString(), volume)
    }

    /**
     * 播放指定路径的音效
     *
     * @param filePath Sound resource's full path in SDCard.
     * @param volume 音量
     * @return The ID of the StreamId.
     */
    @JvmOverloads
    fun playSound(filePath: String?, volume: Float = DEFAULT_VOLUME): Int {
        // Uses the same volume on both channels, default priority 100, no looping and rate 1.0;
        // returns -1 when the key was never loaded, but the inner overload returns 0 when the
        // sound is missing, not ready, or fails to play.
        if (mPathSoundIdMap.containsKey(filePath) && mPathSoundIdMap[filePath] != null) {
            val soundId = mPathSoundIdMap[filePath]!!
            return playSound(soundId, volume, volume, DEFAULT_SOUND_PRIORITY, false, DEFAULT_SOUND_RATE)
        }
        LLog.w(TAG, "this file has not loaded")
        return -1
    }

    private fun playSound(
            soundId: Int,
            leftVolume: Float,
            rightVolume: Float,
            priority: Int,
            loop: Boolean,
            rate: Float
    ): Int {
        // Returns 0, the same value SoundPool uses for a failed stream.
        if (!mSounds.containsKey(soundId)) {
            LLog.e(TAG, "playSound: $soundId does not exist !!!")
            return 0
        }
        val sound = mSounds[soundId]!!
        // ready is set by the load listener and cleared by onPause, so playing before a load
        // completes, or while paused, returns 0.
        if (!sound.ready) {
            LLog.w(TAG, "playSound: $soundId is not ready yet ...")
            return 0
        }
        curSoundId = soundId
        return playSound(sound, leftVolume, rightVolume, priority, loop, rate)
    }

    private fun playSound(
            sound: Sound,
            leftVolume: Float,
            rightVolume: Float,
            priority: Int,
            loop: Boolean,
            rate: Float
    ): Int {
        // Values are forced into SoundPool's ranges: a volume of 1.5 becomes 1.0, a negative
        // priority becomes 0, loop true becomes -1 (repeat forever), and a rate of 3.0 becomes 2.0
        // while 0.2 becomes 0.5.
        val streamId = mSoundPool!!.play(
                sound.soundId,
                clamp(leftVolume, MIN_VOLUME, MAX_VOLUME),
                clamp(rightVolume, MIN_VOLUME, MAX_VOLUME),
                if (priority < 0) 0 else priority,
                if (loop) -1 else 0,
                clamp(rate, MIN_SOUND_RATE, MAX_SOUND_RATE)
        )
        // A stream id of 0 means SoundPool did not start playback.
        if (streamId == 0) {
            LLog.e(TAG, "playSound: " + sound.soundId + " fail !!!")
            return 0
        }
        // Both records are needed: per sound for unload and stopAll, and per stream for stopSound
        // and pause or resume of all.
        sound.streamIds.add(streamId)
        mStreamIdSoundMap[streamId] = sound
        return streamId
    }

    /**
     * 停止指定的正在播放的音效
     *
     * @param streamId The ID of AudioStream.
     */
    fun stopSound(streamId: Int) {
        mSoundPool!!.stop(streamId)
        val sound = mStreamIdSoundMap[streamId]
        // The safe-call chain is null only when no Sound maps to this stream; if a Sound exists
        // but its set lacks the id, remove returns false and nothing is logged.
        if (sound?.streamIds?.remove(streamId) == null) {
            LLog.w(TAG, "stopSound: $streamId has no correspond Sound !!!")
        }
        mStreamIdSoundMap.remove(streamId)
    }

    /**
     * Acts on the pool only; the stream stays in both maps.
     */
    fun pauseSound(streamID: Int) {
        mSoundPool!!.pause(streamID)
    }

    fun resumeSound(streamID: Int) {
        mSoundPool!!.resume(streamID)
    }

    /**
     * 暂停所有正在播放的音频
     */
    fun pauseAllSounds() {
        // Reaches only streams started through playSound and not since stopped or unloaded.
        for (streamId in mStreamIdSoundMap.keys) {
            mSoundPool!!.pause(streamId)
        }
    }

    /**
     * 重新播放所有已暂停的音频
     */
    fun resumeAllSounds() {
        for (streamId in mStreamIdSoundMap.keys) {
            mSoundPool!!.resume(streamId)
        }
    }

    /**
     * 停止所有正在播放的音效
     */
    fun stopAllSounds() {
        // Stops every stream recorded per sound, then empties the stream map so it matches the
        // cleared sets.
        for (sound in mSounds.values) {
            for (streamId in sound.streamIds) {
                mSoundPool!!.stop(streamId)
            }
            sound.streamIds.clear()
        }
        mStreamIdSoundMap.clear()
    }

    /**
     * 当应用 `暂停` 的时候执行此方法
     */
    fun onPause() {
        // Does nothing before initialize or after destroy.
        if (mSoundPool == null) {
            return
        }
        // Pauses all active streams and marks every sound not ready, so plays return 0 until
        // onResume.
        mSoundPool!!.autoPause()
        for (sound in mSounds.values) {
            sound.ready = false
        }
    }

    /**
     * 当应用 `重新运行` 的时候执行此方法
     */
    fun onResume() {
        if (mSoundPool == null) {
            return
        }
        // Resumes auto-paused streams and marks every cached sound ready again.
        mSoundPool!!.autoResume()
        for (sound in mSounds.values) {
            sound.ready = true
        }
    }

    /**
     * 释放 SoundPool 占用的资源
     */
    fun destroy() {
        if (mSoundPool != null) {
            // The listener is cleared before release so late load callbacks do not reach this
            // instance.
            mSoundPool!!.setOnLoadCompleteListener(null)
            mSoundPool!!.release()
            mSoundPool = null
        }
        // The caches are cleared even when no pool exists, which leaves the service empty.
        mPathSoundIdMap.clear()
        mStreamIdSoundMap.clear()
        mSounds.clear()
    }

    /**
     * 单例持有者
     */
    object SoundServiceHolder {
        /**
         * Created on first access to SoundServiceHolder, through JVM class initialization.
         */
        val INSTANCE = XSoundService()
    }

    // 音频加载监听实现类
    inner class OnLoadCompletedListener() : SoundPool.OnLoadCompleteListener {
        override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
            // Ignores ids that were unloaded or cleared before their load finished.
            if (!mSounds.containsKey(sampleId)) {
                LLog.w(TAG, "SoundId: $sampleId is not in Sounds, may be canceled ...")
                return
            }
            // On failure the entry stays cached with ready false, so plays of that key return 0
            // and loadSound will not retry it.
            if (status == 0) { // SUCCESS
                mSounds[sampleId]!!.ready = true
                LLog.d(TAG, "SoundId: $sampleId load success ...")
            } else {
                LLog.e(TAG, "SoundId: $sampleId load fail !!!")
            }
        }
    }

    companion object {
        const val TAG = "XSoundService"
        /**
         * Passed as SoundPool's source-quality argument.
         */
        private val SOUND_QUALITY = 5 // 指定声音音质，目前毫无用处
        private val MAX_SIMULTANEOUS_STREAMS_I9100 = 3 //支持最大并发播放的音频数量
        private val MAX_SIMULTANEOUS_STREAMS_DEFAULT = 5 //支持最大并发播放的音频数量
        private val MIN_VOLUME = 0.0f
        private val MAX_VOLUME = 1.0f
        private val DEFAULT_VOLUME = 1.0f
        private val DEFAULT_SOUND_PRIORITY = 100 //声音优先级
        private val DEFAULT_SOUND_RATE = 1.0f
        /**
         * Playback rate is limited to between 0.5 and 2.0.
         */
        private val MIN_SOUND_RATE = 1.0f / 2
        private val MAX_SOUND_RATE = 1.0f * 2
        private val INVALID_SOUND_ID = -1 // 默认不存在的 Sound Id
        private val INVALID_STREAM_ID = 0 // 默认不存在的 Stream Id，表示播放失败
        private val REPLAY_FOREVER = -1 // 音频会循环无限次播放
        private val NO_REPLAY = 0 // 音频只会播放一次
        /**
         * Caps the value at max first, then raises it to min, so -0.3 with 0 to 1 gives 0.0.
         */
        private fun clamp(value: Float, min: Float, max: Float): Float {
            return value.coerceAtMost(max).coerceAtLeast(min)
        }
    }
}
