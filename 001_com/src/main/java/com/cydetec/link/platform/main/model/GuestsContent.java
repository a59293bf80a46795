package com.cydetec.link.platform.main.model;

/**
 * Data of the guests content card (MainApi.getGuestsContent).
 */
public class GuestsContent {
}
