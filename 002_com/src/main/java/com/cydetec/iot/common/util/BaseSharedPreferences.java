/*
 * Saves and reads two page refer strings through SPManager under fixed keys, one for the current
 * page and one for the next page; both getters return an empty string when nothing has been saved.
 */
package com.cydetec.iot.common.util;

public class BaseSharedPreferences {

    public static final String PAGE_REFER = "current_page_refer_id";
    public static final String PAGE_REFER_FOR_NEXT = "next_page_refer";

    public static String getRefer() {
        return SPManager.getInstance().getString(PAGE_REFER, "");
    }

    public static void setRefer(String refer) {
        SPManager.getInstance().save(PAGE_REFER, refer);
    }

    public static void setReferForNextPage(String referForNextPage) {
        SPManager.getInstance().save(PAGE_REFER_FOR_NEXT, referForNextPage);
    }

    public static String getReferForNextPage() {
        return SPManager.getInstance().getString(PAGE_REFER_FOR_NEXT, "");
    }

}
