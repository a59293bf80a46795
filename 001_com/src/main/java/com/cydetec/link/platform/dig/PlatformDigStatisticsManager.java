package com.cydetec.link.platform.dig;

import com.cydetec.ljlog.protocol.KeLog;

/**
 * Tracking events of the home page. They go to the company log as typed entries.
 */
public class PlatformDigStatisticsManager {
    private static final int TYPE_DIG = 1;
    private static final int LEVEL_INFO = 1;

    public static void postMainPageLoadSuccess() {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_load_success", "");
    }

    public static void postSearchClicked() {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_search_click", "");
    }

    public static void postCustomerServiceClick() {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_customer_service_click", "");
    }

    public static void postCaptureClicked() {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_capture_click", "");
    }

    public static void postRankListCardItemShow(String orderCode, int position) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_rank_list_item_show", orderCode + "@" + position);
    }

    /** A tap on the home ad pop-up, tagged with the stage of its activity. */
    public static void postHomeAdClickEvent(String activityStage) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_home_ad_click", activityStage);
    }

    public static void postPopUpShow(String code) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_pop_up_show", code);
    }

    public static void postPopUpClicked(String code) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_pop_up_click", code);
    }

    public static void postPopUpCloseClicked(String code) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_pop_up_close_click", code);
    }

    public static void postRankCardItemClick(String orderCode, int position, String posId, String creativeCode,
                                             String standardCode, String sourceCode) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_rank_list_item_click", orderCode + "@" + position + "@" + posId
                + "@" + creativeCode + "@" + standardCode + "@" + sourceCode);
    }

    /** A tap on the tenant card: the card's code and title, what was tapped and its type. */
    public static void postTenantCardClicked(int cardCode, String title, String clickType, String type) {
        KeLog.release(TYPE_DIG, LEVEL_INFO, "main_page_tenant_card_click", cardCode + "@" + title + "@" + clickType + "@" + type);
    }
}
