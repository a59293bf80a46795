/*
 * One operation on a room's video, as the guide does it and every viewer's player repeats it: which control was used
 * (VideoPlayerView.VIDEO_FUNCTION_VOICE, _PLAY_PAUSE or _SEEK_BAR) and the state it left: muted or not, playing or
 * not, and the position in seconds.
 */
package com.ke.live.presenter.bean.state

data class VideoState(
    var functionType: Int = 0,
    var isMute: Boolean = false,
    var isPlaying: Boolean = false,
    var progress: Int = 0,
)
