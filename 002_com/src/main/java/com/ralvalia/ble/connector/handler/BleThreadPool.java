/*
 * Shares one cached thread pool, created at class load, that grows on demand and reuses idle
 * threads.
 */
package com.ralvalia.ble.connector.handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleThreadPool {

    private static ExecutorService threadPool = Executors.newCachedThreadPool();

    public static ExecutorService get() {
        return threadPool;
    }
}
