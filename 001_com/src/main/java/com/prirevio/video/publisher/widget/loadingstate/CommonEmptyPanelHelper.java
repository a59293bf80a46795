package com.prirevio.video.publisher.widget.loadingstate;

import android.content.Context;
import android.view.View;

/** Builds the two stock panels of CommonNetStateView: "no data" and "no network" (with a tap-to-retry line). */
public final class CommonEmptyPanelHelper {
    private CommonEmptyPanelHelper() {
    }

    public static View getNoDataView(Context context) {
        CommonEmptyPanel panel = new CommonEmptyPanel(context);
        panel.setMainTitle("暂无数据");
        return panel;
    }

    public static View getNoNetView(Context context) {
        CommonEmptyPanel panel = new CommonEmptyPanel(context);
        panel.setMainTitle("网络异常");
        panel.setSubTitle("点击重试");
        panel.setSubTitleVisiable(true);
        return panel;
    }
}
