package com.cydetec.smartband.event;

/**
 * 手环日志
 */
public class LogStartEvent {
}
