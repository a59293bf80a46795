package com.cydetec.smartband.applicationlayer;

import java.util.List;

/**
 * Sport data of one day as the band sends it: the day header, then ApplicationLayerSportItemPackets of ApplicationLayerSportItemPacket.SPORT_ITEM_LENGTH bytes each.
 */
public class ApplicationLayerSportPacket extends ApplicationLayerDayPacket<ApplicationLayerSportItemPacket> {

    @Override
    protected int itemLength() {
        return ApplicationLayerSportItemPacket.SPORT_ITEM_LENGTH;
    }

    @Override
    protected ApplicationLayerSportItemPacket parseItem(byte[] itemData) {
        ApplicationLayerSportItemPacket item = new ApplicationLayerSportItemPacket();
        item.parseData(itemData);
        return item;
    }

    public List<ApplicationLayerSportItemPacket> getSportItems() {
        return mItems;
    }
}
