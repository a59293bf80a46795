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
}
