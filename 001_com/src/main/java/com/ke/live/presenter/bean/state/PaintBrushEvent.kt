/*
 * The paint brush of the live house was switched on or off by an operator; kept to be replayed
 * when the screen is rebuilt.
 */
package com.ke.live.presenter.bean.state

class PaintBrushEvent(val enabled: Int, val operatorId: String?)
