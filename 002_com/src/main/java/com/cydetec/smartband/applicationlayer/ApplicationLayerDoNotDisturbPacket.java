package com.cydetec.smartband.applicationlayer;

/**
 * Do-not-disturb mode, 5 bytes:
 * <pre>
 * Byte 0: on (1) / off (0) | Byte 1: start hour | Byte 2: start minute | Byte 3: end hour | Byte 4: end minute
 * </pre>
 * The field names are those of the Flutter settings page and of the server (JSON).
 */
public class ApplicationLayerDoNotDisturbPacket {

    public static final int DND_LENGTH = 5;

    public boolean isOpen;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public ApplicationLayerDoNotDisturbPacket() {
    }

    public ApplicationLayerDoNotDisturbPacket(boolean isOpen, int startHour, int startMinute, int endHour,
                                              int endMinute) {
        this.isOpen = isOpen;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public byte[] getPacket() {
        return new byte[]{(byte) (isOpen ? 1 : 0), (byte) startHour, (byte) startMinute, (byte) endHour,
                (byte) endMinute};
    }

    public boolean parseData(byte[] data) {
        if (data == null || data.length < DND_LENGTH) {
            return false;
        }
        isOpen = data[0] == 1;
        startHour = data[1] & 0xFF;
        startMinute = data[2] & 0xFF;
        endHour = data[3] & 0xFF;
        endMinute = data[4] & 0xFF;
        return true;
    }
}
