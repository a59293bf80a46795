package com.cydetec.link.platform.main.model;

/**
 * Asks the daily task cards to load their data again (the home page came back).
 */
public class DailyTaskCardUpdateEvent {
}
