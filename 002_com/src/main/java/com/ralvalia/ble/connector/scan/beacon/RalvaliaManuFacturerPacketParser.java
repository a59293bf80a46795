/*
 * Returns the first manufacturer-type record whose vendor code matches and whose version byte is
 * 2, as a packet holding that version and the next byte as product id; otherwise it returns null.
 */
package com.ralvalia.ble.connector.scan.beacon;

import com.ralvalia.ble.connector.utils.ListUtil;

import java.util.List;

public class RalvaliaManuFacturerPacketParser {

    public static RalvaliaManuFacturerPacket parse(List<BleAdvertise> advertises) {
        if (ListUtil.isEmpty(advertises)) {
            return null;
        }
        try {
            for (BleAdvertise advertise : advertises) {
                RalvaliaManuFacturerPacket packet = parse(advertise);
                if (packet != null) {
                    return packet;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    private static RalvaliaManuFacturerPacket parse(BleAdvertise advertise) {
        if (advertise.type != BtConstants.RALVALIA_ADV_TYPE_MANUFACTURER) {
            return null;
        }

        byte[] bytes = advertise.bytes;
        // The two vendor bytes and the version byte must all be present before any reading starts.
        if (bytes == null || bytes.length < 3) {
            return null;
        }

        PacketReader reader = new PacketReader(advertise);
        //判断厂商编码
        if (reader.getShort() != BtConstants.RALVALIA_ADV_VERDOR_MANUFACTURER) {
            return null;
        }
        RalvaliaManuFacturerPacket packet = new RalvaliaManuFacturerPacket();
        //获取协议版本
        packet.version = reader.getByte();
        //只解析version为2的数据包
        if (packet.version != BtConstants.RALVALIA_VERSION_2) {
            return null;
        }
        //数据不对
        if (advertise.bytes.length < 4) {
            return null;
        }

        packet.productId = reader.getByte();

        return packet;
    }
}
