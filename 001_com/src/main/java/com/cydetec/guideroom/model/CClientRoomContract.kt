/*
 * A presenter bound to an empty View submits a phone authorization with an agreement value.
 */
package com.cydetec.guideroom.model

interface CClientRoomContract {
    interface View

    abstract class Presenter(val view: View) {
        abstract fun submitPhoneAuthorize(id: String?, agreement: Int)
        abstract fun onDestroy()
    }

}
