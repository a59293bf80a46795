/*
 * Holds one bitrate stream's index, bitrate and frame size, and orders streams by bitrate.
 */
package com.prirevio.player

/**
 * 码率流信息
 */
class BKBitrateItem(
        /**
         * 码率流的索引
         */
        var index: Int,
        /**
         * 码率值，单位 bps
         */
        var bitrate: Int,
        /**
         * 视频画面宽度
         */
        var width: Int,
        /**
         * 视频画面高度
         */
        var height: Int
) : Comparable<BKBitrateItem?> {
    override fun compareTo(other: BKBitrateItem?): Int {
        // A null other counts as bitrate 0, and 800000 compared with 1200000 gives a negative
        // result, so sorting is ascending.
        return this.bitrate - (other?.bitrate ?: 0)
    }
}
