/*
 * Builds a variable-length caller tag record. Byte 0 is the same tag byte
 * ApplicationLayerCallTagPacket uses and byte 1 is the name length, followed by the name bytes, a
 * two-byte big-endian tip length and the tip bytes. parseData decodes only the tag byte into
 * isOpen and type, and name and tip keep their current values.
 */
package com.cydetec.smartband.applicationlayer;

/**
 * 来电标签包Version2.0
 */

public class ApplicationLayerCallTagV2Packet {
    /**
     * Counts the four fixed bytes: the tag, the name length and the two tip-length bytes.
     */
    private final static int DATA_LENGTH = 4;

    public String type;
    public String name;
    public String tip;

    public boolean isOpen;

    public ApplicationLayerCallTagV2Packet(boolean isOpen, String type, String name, String tip) {
        this.isOpen = isOpen;
        this.type = type;
        this.name = name;
        this.tip = tip;
    }


    public byte[] getPacket() {
        byte[] nameBytes = null;
        int nameLength = 0;
        if (name != null) {
            // getBytes uses the platform default charset, so the lengths count encoded bytes, not
            // characters.
            nameBytes = name.getBytes();
            nameLength = nameBytes.length;
        }
        byte[] tipBytes = null;
        int tipLength = 0;
        if (tip != null) {
            tipBytes = tip.getBytes();
            tipLength = tipBytes.length;
        }

        // For example, a 3-byte name and a 5-byte tip give 4 + 3 + 5 = 12 bytes: the name at
        // offsets 2 to 4, the tip length 0x00 0x05 at 5 and 6, and the tip at 7 to 11.
        byte[] packet = new byte[DATA_LENGTH + nameLength + tipLength];
        byte tag = (byte) ((isOpen ? 0b10000000 : 0) | getTagValue());
        packet[0] = tag;
        // The name length has one byte, so this field holds only values 0 to 255.
        packet[1] = (byte) nameLength;
        if (nameBytes != null) {
            System.arraycopy(nameBytes, 0, packet, 2, nameLength);
        }
        // The tip-length offsets shift with the name, and with a null name they sit at bytes 2 and
        // 3.
        packet[2 + nameLength] = (byte) ((tipLength >> 8) & 0xFF);
        packet[3 + nameLength] = (byte) (tipLength & 0xFF);
        if (tipBytes != null) {
            System.arraycopy(tipBytes, 0, packet, DATA_LENGTH + nameLength, tipLength);
        }
        return packet;
    }

    private byte getTagValue() {
        switch (type) {
            case ApplicationLayerCallTagPacket.TYPE_COLLEAGUE:
                return ApplicationLayerCallTagPacket.VALUE_COLLEAGUE;
            case ApplicationLayerCallTagPacket.TYPE_CUSTOMER:
                return ApplicationLayerCallTagPacket.VALUE_CUSTOMER;
            case ApplicationLayerCallTagPacket.TYPE_DELEGATION_CUSTOMER:
                return ApplicationLayerCallTagPacket.VALUE_CUSTOMER;
            case ApplicationLayerCallTagPacket.TYPE_DOUBT_BROTHERHOOD:
                return ApplicationLayerCallTagPacket.VALUE_COMPETITOR;
            default:
                return ApplicationLayerCallTagPacket.VALUE_UNKNOWN;
        }
    }

    public boolean parseData(byte[] data) {
        // All four header bytes must be present, even though only byte 0 is decoded.
        if (data == null || data.length < DATA_LENGTH) {
            return false;
        }
        byte tag = (byte) (data[0] & 0x7F);
        isOpen = (data[0] & 0b10000000) == 0b10000000;

        type = getTag(tag);
        return true;
    }

    private String getTag(byte tagValue) {
        String tag;
        if (tagValue == ApplicationLayerCallTagPacket.VALUE_COLLEAGUE) {
            tag = ApplicationLayerCallTagPacket.TYPE_COLLEAGUE;
        } else if (tagValue == ApplicationLayerCallTagPacket.VALUE_CUSTOMER) {
            tag = ApplicationLayerCallTagPacket.TYPE_CUSTOMER;
        } else if (tagValue == ApplicationLayerCallTagPacket.VALUE_COMPETITOR) {
            tag = ApplicationLayerCallTagPacket.TYPE_DOUBT_BROTHERHOOD;
        } else {
            tag = ApplicationLayerCallTagPacket.TYPE_UNKNOWN;
        }
        return tag;
    }
}
