package com.cydetec.link.platform.main.model;

/**
 * Data of the data board card (MainApi.getDataBoardCardList).
 */
public class DataBoardCardBean {
}
