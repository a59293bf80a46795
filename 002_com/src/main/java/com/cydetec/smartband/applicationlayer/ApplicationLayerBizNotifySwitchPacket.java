/*
 * Decodes a notification-switch bitfield from the device into named on/off flags. The bytes become
 * one long, and each known switch tests its own mask against it, storing the result under its key
 * in switchesMap.
 */
package com.cydetec.smartband.applicationlayer;

import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.ByteUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplicationLayerBizNotifySwitchPacket {
    //最少需要的数据长度
    private static final int NOTIFY_HEADER_LENGTH = 1;

    private final BizNotifySwitchFactory[] currentSwitches = new BizNotifySwitchFactory[]{
            BizNotifySwitchFactory.SWITCH_IM,
            BizNotifySwitchFactory.SWITCH_OTHER
    };

    //原始数据
    public long originData;
    /**
     * Keys from earlier parses stay in the map, and a new parse overwrites the value for each
     * known key.
     */
    public Map<String,Boolean> switchesMap = new HashMap<>();

    public boolean parseData(byte[] data) {
        // One byte is enough here, and longer data goes to ByteUtil.bytes2Long as a whole.
        if (data.length < NOTIFY_HEADER_LENGTH) {
            return false;
        }

        parseOriginData(ByteUtil.bytes2Long(data));
        return true;
    }

    public void parseOriginData(long originData){
        this.originData = originData;
        for(int i = 0, len = currentSwitches.length; i < len; i++){
            BizNotifySwitchFactory currentBizNotifySwitch = currentSwitches[i];
            switchesMap.put(currentBizNotifySwitch.mSpKey, (this.originData & currentBizNotifySwitch.mNotifyMask) != 0);
        }
    }
}
