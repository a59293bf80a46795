/*
 * Implements TXBaseLivePlayer by forwarding each call to one TXLivePlayer built from the given
 * Context, the player of the older com.tencent.rtmp API. Each method passes its arguments straight
 * through and returns the wrapped player's own result, so return codes and the handling of null
 * arguments are those of TXLivePlayer. Two methods have empty bodies: setObserver, because this
 * player reports events through a V1 ITXLivePlayListener instead of a V2 observer, and
 * setSeiStatus. Events therefore reach callers only through setPlayListener and the other listener
 * setters.
 */
package com.ke.live.framework.core.video.player.impl

import android.content.Context
import android.view.Surface
import com.ke.live.framework.core.video.player.TXBaseLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXRecordCommon
import kotlin.ReplaceWith

class TxV1LivePlayerImpl(context: Context) : TXBaseLivePlayer {

    /**
     * Created once per instance and never reassigned in this class; config, view, surface and
     * listeners all live inside this one player.
     */
    private var txLivePlayer = TXLivePlayer(context)

    override fun setConfig(config: TXLivePlayConfig?) {
        txLivePlayer.setConfig(config)
    }


    override fun setPlayListener(listener: ITXLivePlayListener?) {
        txLivePlayer.setPlayListener(listener)
    }

    override fun setPlayerView(glRootView: TXCloudVideoView?) {
        txLivePlayer.setPlayerView(glRootView)
    }


    /**
     * playType goes through unchanged, so it must be one of TXLivePlayer's own play type values;
     * nothing here checks it against the URL.
     */
    override fun startLivePlay(playUrl: String?, playType: Int): Int {
        return txLivePlayer.startLivePlay(playUrl, playType)
    }

    override fun stopPlay(isNeedClearLastImg: Boolean): Int {
        return txLivePlayer.stopPlay(isNeedClearLastImg)
    }

    override fun isPlaying(): Boolean {
        // Reads TXLivePlayer's isPlaying property, so the answer reflects the wrapped player's
        // state; this class keeps no flag of its own.
        return txLivePlayer.isPlaying
    }

    override fun pause() {
        txLivePlayer.pause()
    }

    override fun resume() {
        txLivePlayer.resume()
    }

    override fun setSurface(surface: Surface?) {
        txLivePlayer.setSurface(surface)
    }

    override fun setSurfaceSize(width: Int, height: Int) {
        txLivePlayer.setSurfaceSize(width, height)
    }

    override fun setRenderMode(mode: Int) {
        txLivePlayer.setRenderMode(mode)
    }

    override fun setRenderRotation(rotation: Int) {
        txLivePlayer.setRenderRotation(rotation)
    }

    override fun enableHardwareDecode(enable: Boolean): Boolean {
        return txLivePlayer.enableHardwareDecode(enable)
    }

    override fun setMute(mute: Boolean) {
        txLivePlayer.setMute(mute)
    }

    override fun setVolume(volume: Int) {
        txLivePlayer.setVolume(volume)
    }

    override fun setAudioRoute(audioRoute: Int) {
        txLivePlayer.setAudioRoute(audioRoute)
    }

    /**
     * Hands the new URL to the running TXLivePlayer, with no stop and start cycle, and returns its
     * result code.
     */
    override fun switchStream(playUrl: String?): Int {
        return txLivePlayer.switchStream(playUrl)
    }

    override fun setAudioVolumeEvaluationListener(listener: TXLivePlayer.ITXAudioVolumeEvaluationListener?) {
        txLivePlayer.setAudioVolumeEvaluationListener(listener)
    }

    override fun enableAudioVolumeEvaluation(intervalMs: Int) {
        txLivePlayer.enableAudioVolumeEvaluation(intervalMs)
    }


    override fun callExperimentalAPI(jsonStr: String?) {
        txLivePlayer.callExperimentalAPI(jsonStr)
    }

    override fun setVideoRecordListener(listener: TXRecordCommon.ITXVideoRecordListener?) {
        txLivePlayer.setVideoRecordListener(listener)
    }

    override fun startRecord(recordType: Int): Int {
        return txLivePlayer.startRecord(recordType)
    }

    override fun stopRecord(): Int {
        return txLivePlayer.stopRecord()
    }


    override fun snapshot(listener: TXLivePlayer.ITXSnapshotListener?) {
        txLivePlayer.snapshot(listener)
    }


    /**
     * The body below is empty, so observer events are never delivered by this class. The
     * ReplaceWith hint points callers to setPlayListener, which registers an ITXLivePlayListener
     * on the wrapped player instead.
     */
    @Deprecated(
        message = "TXLivePlayer \u4e0d\u652f\u6301\u8fd9\u4e2aapi",
        replaceWith = ReplaceWith("setPlayListener(listener)")
    )
    override fun setObserver(listener: V2TXLivePlayerObserver?) {
    }


    override fun setVideoRawDataListener(listener: TXLivePlayer.ITXVideoRawDataListener?) {
        txLivePlayer.setVideoRawDataListener(listener)
    }

    override fun setAudioRawDataListener(listener: TXLivePlayer.ITXAudioRawDataListener?) {
        txLivePlayer.setAudioRawDataListener(listener)
    }

    // 空实现
    override fun setSeiStatus(enable: Boolean, playLoadType: Int) {
    }

}
