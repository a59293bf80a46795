package com.cydetec.sdk.chatui.util;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;

/** How house cards write a house: its description line and its price. */
public final class HouseUtil {
    /** houseType of a second-hand sale; the others are rents. */
    public static final int HOUSE_TYPE_SALE = 1;

    private HouseUtil() {
    }

    /** Layout, area and orientation, those present, joined by " | " (e.g. "3室2厅 | 89㎡ | 南"). */
    public static String getSecondHandHouseDescription(Context context, SecondHandHouseCardBean data) {
        StringBuilder sb = new StringBuilder();
        append(sb, data.frame);
        append(sb, TextUtils.isEmpty(data.area) ? null : context.getString(R.string.chatui_house_area, data.area));
        append(sb, data.orientation);
        return sb.toString();
    }

    /** The server's price text when given; else the price with the unit of a sale (万) or a rent (元/月). */
    public static String getHousePriceDisplayString(Context context, int houseType, String price, String priceText) {
        if (!TextUtils.isEmpty(priceText)) {
            return priceText;
        }
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        return context.getString(houseType == HOUSE_TYPE_SALE ? R.string.chatui_house_price_sale : R.string.chatui_house_price_rent, price);
    }

    private static void append(StringBuilder sb, String part) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(" | ");
        }
        sb.append(part);
    }
}
