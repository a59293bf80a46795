/*
 * Signals a microphone start, carrying an optional toast text.
 */
package com.ke.live.presenter.bean.custom

class MicrophoneStartEvent(
    val toast: String?
) {
}
