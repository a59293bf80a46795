package com.cydetec.link.platform.main.model;

/**
 * Data of the reading card (MainApi.getReadingCardList).
 */
public class ReadingCardBean {
}
