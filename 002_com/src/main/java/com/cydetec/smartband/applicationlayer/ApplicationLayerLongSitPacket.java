/*
 * Converts long-sit reminder settings to and from the band's eight-byte layout, and carries Gson
 * names so the same object can also be serialized as JSON. The settings are filled by the
 * six-value constructor, by a LongSitNoticeBean, or by parseData. getPacket then writes them out
 * byte by byte in the order the layout gives.
 */
package com.cydetec.smartband.applicationlayer;

import com.google.gson.annotations.SerializedName;
import com.cydetec.smartband.model.LongSitNoticeBean;

/**
 * Data Format for Long Sit/Notify：
 *
 * 1 Byte 0
 * +------------------------+
 * |       Reserved         |
 * +------------------------+
 * 1 Byte 1
 * +------------------------+
 * |  Long sit control      |
 * +------------------------+
 * 2 Byte 2~3
 * +-----------------------------+
 * |       Step threshold        |
 * +-----------------------------+
 * 1 Byte 4
 * +-----------------------------+
 * |       Notify time           |
 * +-----------------------------+
 * 1 Byte 5
 * +-----------------------------+
 * |       Remind start hour     |
 * +-----------------------------+
 * 1 Byte 6
 * +-----------------------------+
 * |       Remind stop hour      |
 * +-----------------------------+
 * 1 Byte 7
 * +-----------------------------+
 * |       Repetition flags      |
 * +-----------------------------+
 */

public class ApplicationLayerLongSitPacket {

    //控制开关
    public static final byte LONG_SIT_CONTROL_DISABLE = (byte) 0;
    /**
     * Values for the control byte at offset 1.
     */
    public static final byte LONG_SIT_CONTROL_ENABLE = (byte) 1;

    //重复规律
    public static final byte REPETITION_NULL = (byte) 0;
    /**
     * Day flags form a bitmask with one bit per weekday, Monday at bit 0 through Sunday at bit 6,
     * so MON | FRI gives 17 and ALL (127) sets all seven days.
     */
    public static final byte REPETITION_MON = (byte) 1;
    public static final byte REPETITION_TUES = (byte) 2;
    public static final byte REPETITION_WED = (byte) 4;
    public static final byte REPETITION_THU = (byte) 8;
    public static final byte REPETITION_FRI = (byte) 16;
    public static final byte REPETITION_SAT = (byte) 32;
    public static final byte REPETITION_SUN = (byte) 64;
    public static final byte REPETITION_ALL = (byte) 127;

    /**
     * Both the full packet size and the minimum length that parseData accepts.
     */
    private static final int SIT_HEADER_LENGTH = 8;
    /**
     * The JSON keys differ from the field names, so changing an annotation changes the JSON format
     * even if the field keeps its name.
     */
    @SerializedName("onOff")
    public boolean mEnable;
    @SerializedName("threshold")
    public int mThreshold;
    @SerializedName("sitTime")
    public int mNotifyTime;
    @SerializedName("startTime")
    public int mStartNotifyTime;
    @SerializedName("endTime")
    public int mStopNotifyTime;
    @SerializedName("dayFlags")
    public byte mDayFlags;

    /**
     * Used to create an empty object that parseData or Gson then fills.
     */
    public ApplicationLayerLongSitPacket() {

    }

    public ApplicationLayerLongSitPacket(boolean enable, int threshold, int notifyTime, int startNotifyTime, int stopNotifyTime, byte dayFlags) {
        mEnable = enable;
        mThreshold = threshold;
        mNotifyTime = notifyTime;
        mStartNotifyTime = startNotifyTime;
        mStopNotifyTime = stopNotifyTime;
        mDayFlags = dayFlags;
    }

    /**
     * The threshold is fixed at 0 and every day is enabled, so from the bean only the switch, the
     * interval and the start and end hours are carried over.
     */
    public ApplicationLayerLongSitPacket(LongSitNoticeBean longSitNoticeBean) {
        mEnable = longSitNoticeBean.isOpen;
        mThreshold = 0;
        mNotifyTime = longSitNoticeBean.interval;
        mStartNotifyTime = longSitNoticeBean.startHour;
        mStopNotifyTime = longSitNoticeBean.endHour;
        mDayFlags = REPETITION_ALL;
    }

    public byte[] getPacket() {
        byte[] sitNotifyData = new byte[SIT_HEADER_LENGTH];

        // Byte 0 is reserved and always written as zero.
        sitNotifyData[0] = (byte) 0x00;
        sitNotifyData[1] = mEnable ? LONG_SIT_CONTROL_ENABLE : LONG_SIT_CONTROL_DISABLE;
        // The threshold is split high byte first, so 300 becomes 0x01, 0x2C; values above 65535
        // lose their upper bits.
        sitNotifyData[2] = (byte) ((mThreshold >> 8) & 0xFF);
        sitNotifyData[3] = (byte) (mThreshold & 0xFF);
        // The time and hour fields keep only their low 8 bits, so a value of 300 would be sent as
        // 44.
        sitNotifyData[4] = (byte) (mNotifyTime & 0xFF);
        sitNotifyData[5] = (byte) (mStartNotifyTime & 0xFF);
        sitNotifyData[6] = (byte) (mStopNotifyTime & 0xFF);
        sitNotifyData[7] = mDayFlags;

        return sitNotifyData;
    }

    public boolean parseData(byte[] sitNotify) {
        // Extra bytes beyond the first eight are ignored, and the reserved byte 0 is never read.
        if (sitNotify.length < SIT_HEADER_LENGTH) {
            return false;
        }

        // Any control value other than 1 is read as disabled.
        mEnable = (sitNotify[1] == LONG_SIT_CONTROL_ENABLE);

        // The threshold is rebuilt unsigned, so 0x01, 0x2C gives 300.
        mThreshold = ((sitNotify[2] & 0xFF) << 8) | (sitNotify[3] & 0xFF);
        mNotifyTime = sitNotify[4] & 0xFF;
        mStartNotifyTime = (int) sitNotify[5];

        mStopNotifyTime = (int) sitNotify[6];
        mDayFlags = sitNotify[7];
        return true;
    }
}
