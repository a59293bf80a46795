package com.ke.non_fatal_error.event;

/** One custom metric: its name (e.g. pay.createOrder.costTime), code, value and extra JSON. */
public class LJCustomEventBean {
    public final String name;
    public final String code;
    public final double val;
    public final String extendJson;

    public LJCustomEventBean(String name, String code, double val) {
        this(name, code, val, null);
    }

    public LJCustomEventBean(String name, String code, double val, String extendJson) {
        this.name = name;
        this.code = code;
        this.val = val;
        this.extendJson = extendJson;
    }
}
