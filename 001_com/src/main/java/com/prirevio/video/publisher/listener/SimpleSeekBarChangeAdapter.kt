/*
 * Implements every SeekBar.OnSeekBarChangeListener callback as an empty no-op, so open subclasses
 * override only the events they need.
 */
package com.prirevio.video.publisher.listener

import android.widget.SeekBar

/**
 * 简单监听封装
 */
open class SimpleSeekBarChangeAdapter : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
