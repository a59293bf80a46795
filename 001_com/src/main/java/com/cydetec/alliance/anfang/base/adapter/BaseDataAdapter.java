/*
 * Subclasses decide how setDatas takes in the list this BaseAdapter shows.
 */
package com.cydetec.alliance.anfang.base.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 持有一组数据的列表适配器
 */
public abstract class BaseDataAdapter<T> extends BaseAdapter {

    public abstract void setDatas(List<T> datas);
}
