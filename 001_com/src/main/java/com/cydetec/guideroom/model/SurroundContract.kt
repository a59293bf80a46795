/*
 * The presenter fetches surround room data, and community around data by type, for a daiKanId. The
 * View shows either result, reports POI errors and tells whether it is destroyed.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.bean.SurroundRoomData

interface SurroundContract {

    /**
     * The view argument is a plain constructor parameter, not a stored property.
     */
    abstract class Presenter(view: View?) {
        abstract fun fetchSurroundRoomData(daiKanId: String?)
        abstract fun fetchCommunityAroundData(daiKanId: String?, type: String?)
    }

    interface View : IBaseView {
        fun onUpdateSurroundData(data: SurroundRoomData)
        fun onUpdateAroundPoi(data: CommunityAroundInfo)
        fun onUpdatePoiError()
        fun isViewDestoryed(): Boolean
    }
}
