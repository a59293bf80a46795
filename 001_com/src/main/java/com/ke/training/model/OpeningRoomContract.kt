/*
 * Contract for the opening-room screen: the view shows room, customer and panel data, and the
 * presenter fetches by id.
 */
package com.ke.training.model

import com.ke.training.bean.CustomerInfo
import com.ke.training.bean.OpeningPanelBean
import com.ke.training.bean.OpeningRoomData

interface OpeningRoomContract {

    interface View : IBaseView {
        fun showData(data: OpeningRoomData)

        fun showCustomerInfo(customer: CustomerInfo)

        fun showPanelData(data: OpeningPanelBean)
    }

    abstract class Presenter(view: View) {
        /**
         * This keeps the view passed to the constructor for subclasses to call.
         */
        val view = view

        abstract fun fetchData(id: String?)
    }
}
