package com.cydetec.smartband.applicationlayer;

import java.util.List;

/**
 * Hrp data of one day as the band sends it: the day header, then ApplicationLayerHrpItemPackets of ApplicationLayerHrpItemPacket.HRP_ITEM_LENGTH bytes each.
 */
public class ApplicationLayerHrpPacket extends ApplicationLayerDayPacket<ApplicationLayerHrpItemPacket> {

    @Override
    protected int itemLength() {
        return ApplicationLayerHrpItemPacket.HRP_ITEM_LENGTH;
    }

    @Override
    protected ApplicationLayerHrpItemPacket parseItem(byte[] itemData) {
        ApplicationLayerHrpItemPacket item = new ApplicationLayerHrpItemPacket();
        item.parseData(itemData);
        return item;
    }

    public List<ApplicationLayerHrpItemPacket> getHrpItems() {
        return mItems;
    }
}
