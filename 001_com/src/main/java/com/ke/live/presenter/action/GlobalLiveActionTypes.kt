/*
 * Integer codes that tag global live actions. Repo-scoped codes are offsets from a private base of
 * 0x10000 (65536); for example, ACTION_REPO_PROJECT_INFO is 65536 + 2 = 65538. The navigation and
 * component codes sit at plain values from 1000 upward, far below that base. All values listed
 * here are distinct, and a new code has to avoid every existing value in both ranges.
 */
package com.ke.live.presenter.action

class GlobalLiveActionTypes {
    companion object {
        /**
         * Adding this base keeps every repo code above 65536, clear of the 1000 to 1100 codes
         * further down.
         */
        private const val ACTION_SCOPE_REPO = 0x10000

        const val ACTION_REPO_PROJECT_TYPE = ACTION_SCOPE_REPO +1

        /** 项目信息 */
        const val ACTION_REPO_PROJECT_INFO = ACTION_SCOPE_REPO +2

        /** 地图信息 */
        const val ACTION_REPO_FACILITY_MAP = ACTION_SCOPE_REPO +202

        /** 地图POI信息 */
        const val ACTION_REPO_FACILITY_POI = ACTION_SCOPE_REPO +203

        const val ACTION_REPO_LIVE_USER_LIST = ACTION_SCOPE_REPO+201

        /** 领域地图 */
        const val ACTION_REPO_ZONE = ACTION_SCOPE_REPO +204

        /** 通知空间 */
        const val ACTION_NOTIFICATION_INFO = ACTION_SCOPE_REPO +205

        /** 投屏主动画笔 */
        const val ACTION_TOOL_PAINT_BRUSH = ACTION_SCOPE_REPO +206

        /** 投屏被动作画笔 */
        const val ACTION_CURRENT_STATE = ACTION_SCOPE_REPO +207

        const val ACTION_LIVE_SURVEY = ACTION_SCOPE_REPO +208

        const val ACTION_SUBMIT_SURVEY_RESULT = ACTION_SCOPE_REPO +209

        /** 提示信息 */
        const val ACTION_TOAST = ACTION_SCOPE_REPO +210

        const val ACTION_SUBMIT_STATIC_TEST = ACTION_SCOPE_REPO +211

        /** 顶部导航 */
        const val ACTION_TOP_NAV = 1000

        /** 组件请求全量 */
        const val ACTION_TOP_COMPONENTS = 1000 + 1

        /** VR预加载资源 */
        const val ACTION_VR_COMPONENTS = 1000 + 21


        /** 所有户型全量组件 */
        const val ACTION_TOP_HOUSE_COMPONENT = 1000 + 100


        /** 户型对应的大图、模板图片集合 */
        const val ACTION_REPO_HOUSE_TYPE_DETAIL = ACTION_SCOPE_REPO + 30

        /**----------引导----------*/
        const val ACTION_REPO_PROMPTER = ACTION_SCOPE_REPO+212

    }
}
