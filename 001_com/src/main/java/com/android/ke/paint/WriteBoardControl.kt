/*
 * The controller of a room's write board (whiteboard) as its owner holds it: onRelease frees the board when the
 * owner goes away.
 */
package com.android.ke.paint

interface WriteBoardControl {
    fun onRelease()
}
