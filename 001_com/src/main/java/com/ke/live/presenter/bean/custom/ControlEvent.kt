/*
 * Base of the control events the guide side sends into a live room (dialogs and the like).
 */
package com.ke.live.presenter.bean.custom

open class ControlEvent
