/*
 * Receiver for log lines at five levels, each given as a tag and message pair.
 */
package com.ralvalia.ble.connector.log;

public interface BleLogCallback {

    void warn(String tag, String msg);

    void debug(String tag, String msg);

    void verbose(String tag, String msg);

    void error(String tag, String msg);

    void info(String tag, String msg);
}
