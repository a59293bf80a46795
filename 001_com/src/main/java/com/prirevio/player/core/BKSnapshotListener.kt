/*
 * Callback receiving the nullable Bitmap produced by a player snapshot request.
 */
package com.prirevio.player.core

import android.graphics.Bitmap

interface BKSnapshotListener {
    fun onSnapshot(bmp: Bitmap?)
}
