/*
 * Decodes a four-byte notification switch field into per-app on/off flags. parseData converts the
 * bytes into a long with ByteUtil.bytes2Long and passes it to parseOriginData. parseOriginData
 * keeps the raw value and stores, for each listed switch, whether its mask bits are set, under
 * that switch's key in switchesMap. parseOriginData can also be called directly with a value that
 * is already decoded.
 */
package com.cydetec.smartband.applicationlayer;

import com.cydetec.smartband.util.ByteUtil;
import com.cydetec.smartband.util.MessageNotifySwitchFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Data Format for Notification Switch：
 * <p>
 * 4 Byte
 * +-------------------------------+
 * |           Switches Control        |
 * +-------------------------------+
 */

public class ApplicationLayerNotifySwitchPacket {
    private static final int NOTIFY_HEADER_LENGTH = 4;

    public long originData;
    /**
     * Only the switches listed here get entries in switchesMap; a set bit whose mask is not listed
     * stays only in originData.
     */
    private final MessageNotifySwitchFactory[] currentSwitches = new MessageNotifySwitchFactory[]{
            MessageNotifySwitchFactory.SWITCH_PRIREVIO,
            MessageNotifySwitchFactory.SWITCH_CYDETEC,
            MessageNotifySwitchFactory.SWITCH_CALL,
            MessageNotifySwitchFactory.SWITCH_SMS,
            MessageNotifySwitchFactory.SWITCH_WECHAT,
            MessageNotifySwitchFactory.SWITCH_WORKWECHAT,
            MessageNotifySwitchFactory.SWITCH_MAIL,
            MessageNotifySwitchFactory.SWITCH_CALENDAR,
            MessageNotifySwitchFactory.SWITCH_OTHER,
            MessageNotifySwitchFactory.SWITCH_QQ
    };

    /**
     * Each parse writes the same set of keys again, so every entry reflects the latest value.
     */
    public Map<String, Boolean> switchesMap = new HashMap<>();

    public boolean parseData(byte[] notificationSwitchData) {
        if (notificationSwitchData.length < NOTIFY_HEADER_LENGTH) {
            return false;
        }

        long switches = ByteUtil.bytes2Long(notificationSwitchData);
        parseOriginData(switches);
        return true;
    }

    public void parseOriginData(long o){
        originData = o;
        for (int i = 0; i < currentSwitches.length; i++) {
            MessageNotifySwitchFactory temp = currentSwitches[i];
            // A switch counts as on when any bit of its mask is set in originData.
            switchesMap.put(temp.mSpKey,(originData & temp.mNotifyMask) != 0);
        }
    }
}
