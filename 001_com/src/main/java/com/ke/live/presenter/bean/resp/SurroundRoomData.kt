/*
 * The facility map of a house's surroundings; the app reads no field of it.
 */
package com.ke.live.presenter.bean.resp

class SurroundRoomData
