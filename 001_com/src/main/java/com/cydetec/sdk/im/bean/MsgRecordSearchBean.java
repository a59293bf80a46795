package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.im.db.table.Msg;

import java.util.List;

/** Messages of one conversation that match a search keyword. */
public class MsgRecordSearchBean {
    public ConvBean convBean;
    public String keyword;
    public List<Msg> msgs;
}
