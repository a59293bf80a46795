/*
 * The live house's current screen state in a room; the app reads no field of it.
 */
package com.ke.live.presenter.bean.state

class CurrentStateBean
