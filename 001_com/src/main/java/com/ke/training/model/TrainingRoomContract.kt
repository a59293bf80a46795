/*
 * Declares the contract between the training room screen and its presenter. The presenter receives
 * lifecycle calls and user actions, and reports results back through the View callbacks; most
 * remote requests have a paired success and failure callback that carries the response bean or a
 * message. The drawing-board interfaces add open and close operations on both sides.
 */
package com.ke.training.model

import android.content.Context
import com.ke.training.bean.HouseDetail
import com.ke.training.bean.HouseFrameBean
import com.ke.training.bean.RequestPhoneResultBean

interface TrainingRoomContract {

    interface View : IDrawingBoardView {

        fun onTrainingEnd(eval: String?)

        fun startTrainSuccess()

        fun startTrainFailed()

        fun getPhoneSuccess(msg: RequestPhoneResultBean?)

        fun getPhoneFailed(msg: RequestPhoneResultBean?)

        fun onOpenWordPlayComplete()

        fun onFetchHouseFrameSuccess(data: HouseFrameBean?)

        fun onFetchHouseFrameFailed(data: String?)

        fun onFetchHouseDetailSuccess(data: List<HouseDetail.HouseInfoItem>?)

        fun onFetchHouseDetailFailed(message: String?)

        /**
         * Lets the presenter reach an Android Context through the view instead of holding one
         * itself.
         */
        fun getContext(): Context
    }

    /**
     * The View is fixed at construction and exposed as a property, so every subclass sends its
     * results through that one view.
     */
    abstract class Presenter(val view: View) : IDrawingBoardPresenter{
        abstract fun onCreate()
        //结束培训
        abstract fun endTrain(trainingId: String)
        abstract fun playOpenWord(audio: String?)
        //销毁
        abstract fun onDestroy()
        //拉取房屋框列表
        abstract fun fetchHouseFrame(mTrainingId: String?, houseCode: String?)
        //拉取房源详情列表
        abstract fun fetchHouseDetail(trainingId: String?, houseCode: String?)
        //切片上传
        abstract fun startUploadSlice()
        //打电话权限检查
        abstract fun checkPhonePermission(id: String?)
    }

    interface IDrawingBoardPresenter {
        fun openBoard()
        fun closeBoard()
        /**
         * Only the presenter declares undo; the view side has just open and close.
         */
        fun undoPaint()
    }

    interface IDrawingBoardView {
        fun openBoard()
        fun closeBoard()
    }
}
