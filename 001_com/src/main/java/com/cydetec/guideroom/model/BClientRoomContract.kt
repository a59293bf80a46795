/*
 * Defines the contract between a room screen's view and its presenter. The presenter is built
 * around a View and issues requests keyed mostly by a nullable daikanId. The View receives each
 * outcome through a matching pair of success and failure callbacks. The View exposes a Context for
 * any work that needs one. onDestroy is the presenter's teardown hook.
 */
package com.cydetec.guideroom.model

import android.content.Context

import com.cydetec.guideroom.bean.APIBeans
import com.cydetec.guideroom.bean.RequestPhoneResultBean

interface BClientRoomContract {

    interface View {
        val context: Context

        /**
         * Receives the h5Url back together with the fetched bean, matching the h5Url argument of
         * getSwitchHouseUrl.
         */
        fun getSwitchHouseUrlSuccess(h5Url: String?, switchHouseUrlBean: APIBeans.SwitchHouseUrlBean)

        /**
         * On failure only the h5Url comes back; there is no bean.
         */
        fun getSwitchHouseUrlFailed(h5Url: String?)

        fun getPhoneSuccess(msg: RequestPhoneResultBean?)

        fun getPhoneFailed(msg: RequestPhoneResultBean?)

        /**
         * actionUrl is non-null here and in checkUserAuthority, unlike the nullable ids used
         * elsewhere.
         */
        fun checkUserAuthSuccess(userAuthBean: APIBeans.UserAuthBean, actionUrl: String)

        fun checkUserAuthFailed(actionUrl: String)

        /**
         * 开始培训次数
         */
        fun startTrainSuccess(startTrainBean: APIBeans.StartTrainBean?)

        fun startTrainFailed()

        fun onSwitchHouseSuccess()

        fun onSwitchHouseFailed()

        /**
         * 是否能邀请经纪人看房
         */
        fun onCanInviteAgentSuccess(url: String?)

        fun onCanInviteAgentFailed()


    }

    /**
     * Keeps the view it reports to as a public val fixed at construction.
     */
    abstract class Presenter(val view: View) {

        abstract fun getSwitchHouseUrl(h5Url: String?, daikanId: String?)
        abstract fun submitPhoneAuthorize(id: String?)
        abstract fun checkUserAuthority(daikanId: String?, actionUrl: String)
        abstract fun checkPhonePermission(id: String?)
        /**
         * 记录开始培训
         *
         * @param tryCount 尝试开始培训次数
         */
        abstract fun startTrain(daikanId: String?, tryCount: Int)


        abstract fun changeHouse(daikanId: String?, houseCode: String?, sourceType: String?)

        /**
         * 是否能邀请经纪人看房
         */
        abstract fun checkCanInviteAgent(daikanId: String?)

        /**
         * 释放资源
         */
        abstract fun onDestroy()

    }
}
