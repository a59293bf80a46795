package com.cydetec.alliance.common.event;

/**
 * Posted once the start-up configs (UI, index, main page) have been fetched and saved.
 */
public class ConfigUpdateEvent {
}
