/*
 * Describes a long-sit reminder window, built from explicit values, from a decoded
 * ApplicationLayerLongSitPacket, or by parseData on a raw byte array. Only whole hours come from
 * the packet and the bytes, so the minutes stay zero or untouched.
 */
package com.cydetec.smartband.model;

import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;

public class LongSitNoticeBean {

    /**
     * parseData needs at least eight bytes even though it reads only indexes 1, 4, 5 and 6.
     */
    private final static int LONG_SIT_HEADER_LENGTH = 8;

    public boolean isOpen;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int interval;

    public LongSitNoticeBean(boolean isOpen, int startHour, int startMinute, int endHour, int endMinute, int interval) {
        this.isOpen = isOpen;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.interval = interval;
    }

    public LongSitNoticeBean() {
    }

    /**
     * The packet gives only start and stop hours and the interval, so both minute fields are set
     * to zero.
     */
    public LongSitNoticeBean(ApplicationLayerLongSitPacket packet) {
        isOpen = packet.mEnable;
        startHour = packet.mStartNotifyTime;
        startMinute = 0;
        endHour = packet.mStopNotifyTime;
        endMinute = 0;
        interval = packet.mNotifyTime;
    }

    /**
     * Returns false and changes no field when the array is shorter than eight bytes; on success it
     * leaves startMinute and endMinute as they were.
     */
    public boolean parseData(byte data[]) {

        if (data.length < LONG_SIT_HEADER_LENGTH) {
            return false;
        }

        // Only the exact value 0x01 counts as enabled; 0x02 or 0xFF read as off.
        isOpen = data[1] == 0x01;
        // Read unsigned, so 0xC8 gives 200, not -56.
        interval = data[4] & 0xFF;
        startHour = data[5];
        endHour = data[6];

        return true;
    }
}
