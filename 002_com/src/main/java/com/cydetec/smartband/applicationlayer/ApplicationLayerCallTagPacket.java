/*
 * Encodes and decodes a one-byte caller tag, where bit 7 carries isOpen and the low seven bits
 * carry the caller type code. For example, an open customer tag is 0x80 | 0x02 = 0x82, and parsing
 * 0x82 gives isOpen true and type "cust".
 */
package com.cydetec.smartband.applicationlayer;

/**
 * 来电标签包
 */

public class ApplicationLayerCallTagPacket {
    public static final String TYPE_COLLEAGUE = "colleague";  // 同行
    public static final String TYPE_CUSTOMER = "cust"; // 客户
    public static final String TYPE_UNKNOWN = "unknown"; // 未知
    public static final String TYPE_DELEGATION_CUSTOMER = "delegation_cust"; // 委托人（客户）
    public static final String TYPE_DOUBT_BROTHERHOOD = "doubt_brotherhood"; // 疑似经纪人


    private final static int DATA_LENGTH = 1;

    public String type;
    public boolean isOpen;

    /**
     * These codes are package-visible and also used by ApplicationLayerCallTagV2Packet, so
     * changing one changes both formats.
     */
    static byte VALUE_COLLEAGUE = 0b00000001;
    static byte VALUE_CUSTOMER = 0b00000010;
    static byte VALUE_UNKNOWN = 0b00000000;
    static byte VALUE_COMPETITOR = 0b00000011;

    public ApplicationLayerCallTagPacket(boolean isOpen, String type) {
        this.isOpen = isOpen;
        this.type = type;
    }

    public byte[] getPacket() {
        byte tag = (byte) ((isOpen ? 0b10000000 : 0) | getTagValue());
        return new byte[]{tag};
    }

    private byte getTagValue() {
        // type must not be null, because a switch on a null String throws. Any unlisted string
        // encodes as 0.
        switch (type) {
            case TYPE_COLLEAGUE:
                return VALUE_COLLEAGUE;
            case TYPE_CUSTOMER:
                return VALUE_CUSTOMER;
            // Delegation customers share the customer code, so after a round trip they come back
            // as TYPE_CUSTOMER.
            case TYPE_DELEGATION_CUSTOMER:
                return VALUE_CUSTOMER;
            case TYPE_DOUBT_BROTHERHOOD:
                return VALUE_COMPETITOR;
            default:
                return VALUE_UNKNOWN;
        }
    }

    public boolean parseData(byte[] data) {
        if (data == null || data.length < DATA_LENGTH) {
            return false;
        }
        // Masking with 0x7F drops the open flag, so only the type code is compared.
        byte tag = (byte) (data[0] & 0x7F);
        isOpen = (data[0] & 0b10000000) == 0b10000000;

        type = getTag(tag);
        return true;
    }

    private String getTag(byte tagValue) {
        String tag;
        if (tagValue == VALUE_COLLEAGUE) {
            tag = TYPE_COLLEAGUE;
        } else if (tagValue == VALUE_CUSTOMER) {
            tag = TYPE_CUSTOMER;
        } else if (tagValue == VALUE_COMPETITOR) {
            tag = TYPE_DOUBT_BROTHERHOOD;
        } else {
            // Codes 4 through 127 all map to TYPE_UNKNOWN.
            tag = TYPE_UNKNOWN;
        }
        return tag;
    }
}
