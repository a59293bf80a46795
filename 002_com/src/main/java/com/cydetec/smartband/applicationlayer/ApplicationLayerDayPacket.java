package com.cydetec.smartband.applicationlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of one day as the band sends it:
 * <pre>
 * Byte 0: year - 2000 | Byte 1: month | Byte 2: day | Byte 3: item count | then the items (itemLength() bytes each)
 * </pre>
 */
abstract class ApplicationLayerDayPacket<T> {

    private int mYear;
    private int mMonth;
    private int mDay;
    protected final List<T> mItems = new ArrayList<>();

    /** Bytes of one item. */
    protected abstract int itemLength();

    /** One item read from its bytes. */
    protected abstract T parseItem(byte[] itemData);

    public boolean parseData(byte[] data) {
        mItems.clear();
        if (data == null || data.length < ByteFields.DAY_HEADER_LENGTH) {
            return false;
        }
        mYear = data[0] & 0xFF;
        mMonth = data[1] & 0xFF;
        mDay = data[2] & 0xFF;
        int count = data[3] & 0xFF;
        int itemLength = itemLength();
        byte[] itemData = new byte[itemLength];
        for (int i = 0; i < count; i++) {
            int offset = ByteFields.DAY_HEADER_LENGTH + i * itemLength;
            if (offset + itemLength > data.length) {
                return false;
            }
            System.arraycopy(data, offset, itemData, 0, itemLength);
            mItems.add(parseItem(itemData));
        }
        return true;
    }

    /**
     * @return the year since 2000
     */
    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }
}
