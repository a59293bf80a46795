/*
 * Pairs a view that receives surrounding-room data, nearby POI data or a POI error, and reports
 * whether it is destroyed, with a presenter that fetches both.
 */
package com.ke.training.model

import com.ke.training.bean.SurroundRoomData

interface SurroundContract {
    interface View : IBaseView {
        fun onUpdatePoiError()
        fun onUpdateSurroundData(data: SurroundRoomData)
        fun onUpdateAroundPoi(data: CommunityAroundInfo)
        fun isViewDestoryed(): Boolean
    }

    /**
     * The nullable view is accepted here but not stored.
     */
    abstract class Presenter(view: View?) {

        abstract fun fetchCommunityAroundData(trainingId: String?, type: String?)
        abstract fun fetchSurroundRoomData(trainingId: String?)
    }
}
