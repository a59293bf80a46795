/*
 * The presenter fetches data by a nullable id. Its View offers three display callbacks, each
 * taking a non-null value: room data, panel data and customer info.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.CustomerInfo
import com.cydetec.guideroom.bean.OpeningPanelBean
import com.cydetec.guideroom.bean.OpeningRoomData

interface OpeningRoomContract {
    interface View: IBaseView{
        fun showData(data: OpeningRoomData)
        fun showPanelData(data: OpeningPanelBean)
        fun showCustomerInfo(customer: CustomerInfo)
    }

    abstract class Presenter(val view: View) {
        abstract fun fetchData(id: String?)
    }
}
