/*
 * Finds the first advertising record that decodes as a MiotPacket and returns it, or null. Each
 * candidate gets its own PacketReader, whose read position moves on with every call, so the fields
 * must be read in the fixed order tryParse uses: the UUID, two frame-control bytes, the product id
 * and the frame counter, then the optional parts that the frame-control flags switch on.
 */
package com.ralvalia.ble.connector.scan.beacon;

import com.ralvalia.ble.connector.utils.ListUtil;

import java.util.List;

public class MiotPacketParser {
    public static MiotPacket parse(List<BleAdvertise> advertises) {
        if (ListUtil.isEmpty(advertises)) {
            return null;
        }
        // A null from one record moves the search on to the next, but an exception that escapes
        // the per-record parse, such as one from the UUID read, ends the search with null.
        try {
            for (BleAdvertise advertise : advertises) {
                MiotPacket packet = parse(advertise);
                if (packet != null) {
                    return packet;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    private static MiotPacket parse(BleAdvertise advertise) {
        if (advertise.type != BtConstants.MIOT_ADV_TYPE) {
            return null;
        }
        PacketReader reader = new PacketReader(advertise);
        //判断uuid
        if (reader.getShort() != BtConstants.MIIO_UUID) {
            return null;
        }
        // Failures inside tryParse, including an unsupported version, reject only this record.
        try {
            return tryParse(reader);
        } catch (Exception e) {
            return null;
        }
    }

    private static MiotPacket tryParse(PacketReader reader) {
        MiotPacket packet = new MiotPacket();

        //第一字节
        packet.frameControl = new MiotPacket.FrameControl();
        int raw1 = reader.getByte();
        packet.frameControl.factoryNew = reader.getBit(raw1, 0);
        packet.frameControl.connected = reader.getBit(raw1, 1);
        packet.frameControl.central = reader.getBit(raw1, 2);
        packet.frameControl.encrypted = reader.getBit(raw1, 3);
        packet.frameControl.withMac = reader.getBit(raw1, 4);
        packet.frameControl.withCapability = reader.getBit(raw1, 5);
        packet.frameControl.withEvent = reader.getBit(raw1, 6);
        packet.frameControl.withCustomData = reader.getBit(raw1, 7);

        //第二字节
        int raw2 = reader.getByte();
        packet.frameControl.withSubtitle = reader.getBit(raw2, 0);
        packet.frameControl.binding = reader.getBit(raw2, 1);
        // The version comes from the range 4 to 7 of the second frame-control byte, as
        // PacketReader reads it.
        packet.frameControl.version = reader.getInt(raw2, 4, 7);
        if (!isBeaconProtocolSupported(packet.frameControl.version)) {
            throw new IllegalArgumentException(String.format("beacon version not supported: %d", packet.frameControl.version));
        }

        //产品id
        packet.productId = reader.getShort();

        //包计数
        packet.frameCounter = reader.getByte();

        //mac
        if (packet.frameControl.withMac) {
            packet.mac = reader.getMac();
        }

        //协议能力
        if (packet.frameControl.withCapability) {
            int raw7 = reader.getByte();
            packet.capability = new MiotPacket.Capability();
            packet.capability.connectable = reader.getBit(raw7, 0);
            packet.capability.centralable = reader.getBit(raw7, 1);
            packet.capability.encryptable = reader.getBit(raw7, 2);
            packet.capability.bindable = reader.getInt(raw7, 3, 4);
        }

        //事件
        if (packet.frameControl.withEvent) {
            packet.event = new MiotPacket.Event();
            packet.event.eventId = reader.getShort();
            packet.event.eventData = reader.getByte();
        }

        //combo key
        if (packet.isComboPacket()) {
            packet.comboKey = reader.getShortString();
        }

        return packet;
    }

    /**
     * 提供版本号，检测是否支持
     */
    public static boolean isBeaconProtocolSupported(int version) {
        // Versions up to 3 pass; version 4 gives 3 >= 4, which is false, so tryParse throws and
        // the record is skipped.
        return BtConstants.SUPPORTED_PROTOCOL_VERSION >= version;
    }
}
