package com.cydetec.link.platform.main.model;

import java.util.List;

/**
 * Data of the data board card (MainApi.getDataBoardCardList): the board's title and its figures.
 */
public class DataBoardCardBean {
    public String title;
    public List<Item> list;

    public static class Item {
        public String name;
        public String value;
    }
}
