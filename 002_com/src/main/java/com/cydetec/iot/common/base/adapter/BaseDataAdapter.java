/*
 * Adapter base that adds setDatas for replacing the backing list.
 */
package com.cydetec.iot.common.base.adapter;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseDataAdapter<T> extends BaseAdapter {
    public abstract void setDatas(List<T> datas);
}
