package com.ke.httpserver.bean;

/**
 * Where the device is, as the host last told LJQDigDependencyManager: the fix and its province.
 */
public class LJQLocationBean {
    public LJQCoordinateBean coordinate;
    public String province;
}
