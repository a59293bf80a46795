package com.cydetec.link.platform.main.event;

import com.cydetec.alliance.common.model.ConfigItemVo;

import java.util.List;

/**
 * The user has reordered the treasure box: the top five and the selected buttons, in their new order.
 */
public class TreasureChangePositionEvent {
    public final List<ConfigItemVo> topFiveItems;
    public final List<ConfigItemVo> selectedItems;

    public TreasureChangePositionEvent(List<ConfigItemVo> topFiveItems, List<ConfigItemVo> selectedItems) {
        this.topFiveItems = topFiveItems;
        this.selectedItems = selectedItems;
    }
}
