package com.cydetec.smartband.event;

/**
 * 睡眠数据、心率数据同步
 */
public class SleepStepEvent {
}
