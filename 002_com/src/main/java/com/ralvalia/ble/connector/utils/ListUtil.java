package com.ralvalia.ble.connector.utils;

import java.util.Collection;

/**
 * Collection helpers of the BLE connector.
 */
public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
