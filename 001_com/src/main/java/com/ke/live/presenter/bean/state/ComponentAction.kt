/*
 * One recorded component action of a room, replayed in order; the app reads no field of it.
 */
package com.ke.live.presenter.bean.state

class ComponentAction
