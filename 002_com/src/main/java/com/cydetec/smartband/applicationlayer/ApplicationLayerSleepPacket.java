package com.cydetec.smartband.applicationlayer;

import java.util.List;

/**
 * Sleep data of one day as the band sends it: the day header, then ApplicationLayerSleepItemPackets of ApplicationLayerSleepItemPacket.SLEEP_ITEM_LENGTH bytes each.
 */
public class ApplicationLayerSleepPacket extends ApplicationLayerDayPacket<ApplicationLayerSleepItemPacket> {

    @Override
    protected int itemLength() {
        return ApplicationLayerSleepItemPacket.SLEEP_ITEM_LENGTH;
    }

    @Override
    protected ApplicationLayerSleepItemPacket parseItem(byte[] itemData) {
        ApplicationLayerSleepItemPacket item = new ApplicationLayerSleepItemPacket();
        item.parseData(itemData);
        return item;
    }

    public List<ApplicationLayerSleepItemPacket> getSleepItems() {
        return mItems;
    }
}
