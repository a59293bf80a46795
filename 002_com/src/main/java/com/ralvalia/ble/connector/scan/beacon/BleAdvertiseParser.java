/*
 * Splits a raw scan record into length-type-data records for the packet parsers to search; the
 * private parse reads one record at an offset, and a null from it ends the walk.
 */
package com.ralvalia.ble.connector.scan.beacon;

import com.ralvalia.ble.connector.utils.ByteUtil;

import java.util.ArrayList;
import java.util.List;

public class BleAdvertiseParser {

    public static List<BleAdvertise> parse(byte[] scanRecord) {
        //数据为空直接返回null
        if (ByteUtil.isEmpty(scanRecord)) {
            return null;
        }
        //解析数据
        List<BleAdvertise> advertises = new ArrayList<>();
        int currentPos = 0;

        try {
            while (currentPos < scanRecord.length) {
                BleAdvertise advertise = parse(scanRecord, currentPos);
                if (advertise == null) {
                    break;
                } else {
                    advertises.add(advertise);
                }
                // The length byte counts the type byte plus the data but not itself, so for 03 16
                // 95 FE the next record starts at 0 + 3 + 1 = 4.
                currentPos += advertise.len + 1;
            }
        } catch (Exception e) {
            //ignore
        }
        return advertises;
    }

    private static BleAdvertise parse(byte[] scanRecord, int currentPos) {
        int remain = scanRecord.length - currentPos;
        //必须有2字节的长度数据和数据类型
        if (remain < 2) {
            return null;
        }
        //获取数据长度
        byte dataLength = scanRecord[currentPos];
        // A zero length ends the walk, as does a length byte of 0x80 or more, which reads as
        // negative in a signed byte.
        if (dataLength <= 0) {
            return null;
        }
        //获取数据类型
        byte dataType = scanRecord[currentPos + 1];
        currentPos += 2;
        //判断内容字节数是否合法
        if (currentPos >= scanRecord.length) {
            return null;
        }

        BleAdvertise advertise = new BleAdvertise();
        // Index of the last data byte: length 3 at offset 0 gives 2 + 3 - 2 = 3, and a truncated
        // record is clamped to the array end.
        int endPos = currentPos + dataLength - 2;
        if (endPos >= scanRecord.length) {
            endPos = scanRecord.length - 1;
        }

        advertise.type = dataType & 0xff;
        advertise.len = dataLength;
        advertise.bytes = ByteUtil.getBytes(scanRecord, currentPos, endPos);
        return advertise;
    }
}
