package com.cydetec.decoration.content.bean;

import java.util.List;

/** The cities the decoration map covers. */
public class CityListInfoBean {
    public List<CityBean> list;
}
