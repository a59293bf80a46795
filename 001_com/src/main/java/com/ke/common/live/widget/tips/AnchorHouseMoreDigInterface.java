/*
 * Reports one fixed click event when the bottom "view more" entry is clicked; the URL argument is
 * ignored.
 */
package com.ke.common.live.widget.tips;

import com.ke.common.live.dig.DigService;

/**
 * <p>
 * 点击“查看更多“的提示框事件统记 相关操作
 */

public class AnchorHouseMoreDigInterface extends HouseBaseDigInterface {

    @Override
    void onBottomClickEvent(String cydetecUrl) {
        //点击”查看更多“打底事件
        DigService digService = DigService.INSTANCE;
        DigService.digClickEvent(38112);
    }
}
