/*
 * Builds and splits a device alarm list in which every alarm takes exactly 5 bytes. Alarms gather
 * in one list through add or parseData, and getPacket lays them end to end so that alarm i sits at
 * offset i*5. For example, three alarms give a 15-byte packet.
 */
package com.cydetec.smartband.applicationlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟列表数据包
 */

public class ApplicationLayerAlarmsPacket {
    private List<ApplicationLayerAlarmPacket> mAlarms;

    public ApplicationLayerAlarmsPacket() {
        mAlarms = new ArrayList<>();
    }

    /**
     * @return 生成数据包
     */
    public byte[] getPacket() {
        // An empty list yields null rather than an empty array, so callers must check before
        // sending.
        if (mAlarms.size() == 0) {
            return null;
        }
        byte[] packet = new byte[mAlarms.size() * 5];
        int i = 0;
        for (ApplicationLayerAlarmPacket apl : mAlarms) {
            // Only the first 5 bytes of each alarm's packet are copied, and a shorter packet makes
            // arraycopy throw.
            System.arraycopy(apl.getPacket(), 0, packet, i * 5, 5);
            i++;
        }
        return packet;
    }

    /**
     * 添加一个闹钟
     */
    public void add(ApplicationLayerAlarmPacket apLS) {
        mAlarms.add(apLS);
    }

    /***
     * 添加一些闹钟
     */
    public void add(List<ApplicationLayerAlarmPacket> apLSs) {
        for (ApplicationLayerAlarmPacket apLS : apLSs) {
            mAlarms.add(apLS);
        }
    }

    public int size() {
        return mAlarms.size();
    }

    /**
     * 分解数据
     */
    public boolean parseData(byte[] data) {
        boolean isHandled = false;
        // Only whole records are accepted: 10 bytes give two alarms, while 12 or 0 bytes return
        // false and leave the list as it was. Parsed alarms are appended, so parsing twice keeps
        // both sets.
        if (data.length >= 5 && data.length % 5 == 0) {
            //必须完整
            isHandled = true;
            byte[] alData = new byte[5];
            for (int i = 0; i < data.length / 5; i++) {
                ApplicationLayerAlarmPacket alarm = new ApplicationLayerAlarmPacket();
                System.arraycopy(data, i * 5, alData, 0, 5);
                alarm.parseData(alData);
                mAlarms.add(alarm);
            }
        }
        return isHandled;
    }

    /**
     * Returns the backing list itself, so changes made through it alter what getPacket sends.
     */
    public List<ApplicationLayerAlarmPacket> getAlarms() {
        return mAlarms;
    }
}
