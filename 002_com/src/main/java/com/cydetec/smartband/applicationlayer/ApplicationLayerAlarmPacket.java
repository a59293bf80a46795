/*
 * Converts between an AlarmBean and the band's 5-byte alarm record. getPacket encodes the bean
 * together with the type byte, and parseData decodes a record into a new bean and type. An object
 * built with the no-arg constructor gets its state only from parseData, and getPacket without a
 * bean leaves bytes 1 to 4 at zero.
 */
package com.cydetec.smartband.applicationlayer;

import com.cydetec.smartband.model.AlarmBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One alarm, 5 bytes:
 * <pre>
 * Byte 0: type (0 alarm, 1 breakfast, 2 lunch, 3 dinner) | Byte 1: hour | Byte 2: minute
 * Byte 3: repeat days, bit n = day n of AlarmBean.repeatDays (0..6) | Byte 4: on (1) / off (0)
 * </pre>
 */
public class ApplicationLayerAlarmPacket {

    public static final int ALARM_LENGTH = 5;

    private byte mType;
    private AlarmBean mAlarmBean;

    public ApplicationLayerAlarmPacket() {
    }

    public ApplicationLayerAlarmPacket(AlarmBean alarmBean, byte type) {
        mAlarmBean = alarmBean;
        mType = type;
    }

    public byte[] getPacket() {
        byte[] data = new byte[ALARM_LENGTH];
        data[0] = mType;
        if (mAlarmBean != null) {
            data[1] = (byte) mAlarmBean.noticeHour;
            data[2] = (byte) mAlarmBean.noticeMinute;
            int days = 0;
            if (mAlarmBean.repeatDays != null) {
                for (Integer day : mAlarmBean.repeatDays) {
                    if (day != null && day >= 0 && day < 7) {
                        // Example: repeatDays [0, 2, 6] gives 1 + 4 + 64 = 65 (0x41); null entries
                        // and days outside 0..6 are skipped.
                        days |= 1 << day;
                    }
                }
            }
            data[3] = (byte) days;
            data[4] = (byte) (mAlarmBean.isOpen ? 1 : 0);
        }
        return data;
    }

    public boolean parseData(byte[] data) {
        if (data == null || data.length < ALARM_LENGTH) {
            return false;
        }
        mType = data[0];
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if ((data[3] & (1 << i)) != 0) {
                days.add(i);
            }
        }
        // Masking with 0xFF keeps the hour and minute unsigned, and only a byte of exactly 1
        // counts as on.
        mAlarmBean = new AlarmBean(data[4] == 1, data[1] & 0xFF, data[2] & 0xFF, days);
        return true;
    }

    public byte getType() {
        return mType;
    }

    public AlarmBean getAlarmBean() {
        return mAlarmBean;
    }
}
