// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): hex text to bytes and back.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {

    public static byte[] stringToBytes(String text) {
        if (text == null) {
            return new byte[0];
        }
        String hex = text.replace(" ", "");
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }

    public static String byteToString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
