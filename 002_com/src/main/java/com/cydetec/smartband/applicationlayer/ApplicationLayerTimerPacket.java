/*
 * Packs a date and time into the band's 4-byte time setting: each field is masked to its bit
 * width, shifted into place and written most significant byte first.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * Time setting, 4 bytes, big-endian bit fields:
 * <pre>
 * bit 31~26: year - 2000 | 25~22: month | 21~17: day | 16~12: hour | 11~6: minute | 5~0: second
 * </pre>
 */
public class ApplicationLayerTimerPacket {

    public static final int TIMER_LENGTH = 4;

    private final int mYear;
    private final int mMonth;
    private final int mDay;
    private final int mHour;
    private final int mMinute;
    private final int mSecond;

    public ApplicationLayerTimerPacket(int year, int month, int day, int hour, int minute, int second) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
        mSecond = second;
    }

    public byte[] getPacket() {
        // Values wider than their field lose their high bits, so only years 2000..2063 fit: 2064
        // gives 0, the same as 2000.
        int value = ((mYear - 2000) & 0x3F) << 26
                | (mMonth & 0x0F) << 22
                | (mDay & 0x1F) << 17
                | (mHour & 0x1F) << 12
                | (mMinute & 0x3F) << 6
                | (mSecond & 0x3F);
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
