// Stand-in for the Realsil BLE SDK's byte helper: bytes as hex text.
package com.realsil.sdk.core.utility;

public class DataConverter {

    public static String bytes2Hex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
