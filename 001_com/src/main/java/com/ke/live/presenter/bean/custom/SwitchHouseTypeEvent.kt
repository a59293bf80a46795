/*
 * The guide side switched the house type (frame) shown in the live house.
 */
package com.ke.live.presenter.bean.custom

class SwitchHouseTypeEvent(val frameId: Long? = null) : ControlEvent()
