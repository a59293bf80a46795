package com.cydetec.smartband.applicationlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * One application layer frame: a command id followed by one or more key packets.
 * <pre>
 * +---------+--------------------+--------------------+-----
 * | Byte 0  | Key packet 1       | Key packet 2       | ...
 * | CmdID   | {KeyID, Len, Data} | {KeyID, Len, Data} |
 * +---------+--------------------+--------------------+-----
 * </pre>
 */
public class ApplicationLayerPacket {

    public static final int HEADER_LENGTH = 1;

    private byte mCommandId;

    private final List<ApplicationLayerKeyPacket> mKeyPackets = new ArrayList<>();

    /**
     * @param commandId   command set (ApplicationLayer.CMD_*)
     * @param keyPackage  one key packet made by ApplicationLayerKeyPacket.preparePacket
     * @return the frame to hand to the transport layer
     */
    public static byte[] preparePacket(byte commandId, byte[] keyPackage) {
        int keyLength = keyPackage == null ? 0 : keyPackage.length;
        byte[] data = new byte[HEADER_LENGTH + keyLength];
        data[0] = commandId;
        if (keyLength > 0) {
            System.arraycopy(keyPackage, 0, data, HEADER_LENGTH, keyLength);
        }
        return data;
    }

    /**
     * Splits a frame into its key packets. A truncated last key packet is dropped.
     */
    public boolean parseData(byte[] data) {
        mKeyPackets.clear();
        if (data == null || data.length < HEADER_LENGTH) {
            return false;
        }
        mCommandId = data[0];
        int pos = HEADER_LENGTH;
        while (pos + ApplicationLayerKeyPacket.HEADER_LENGTH <= data.length) {
            ApplicationLayerKeyPacket keyPacket = new ApplicationLayerKeyPacket();
            int used = keyPacket.parseData(data, pos);
            if (used <= 0) {
                break;
            }
            mKeyPackets.add(keyPacket);
            pos += used;
        }
        return true;
    }

    public byte getCommandId() {
        return mCommandId;
    }

    public List<ApplicationLayerKeyPacket> getKeyPacketArrays() {
        return mKeyPackets;
    }
}
