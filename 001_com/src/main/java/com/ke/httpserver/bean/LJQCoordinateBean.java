package com.ke.httpserver.bean;

/**
 * A location fix in degrees.
 */
public class LJQCoordinateBean {
    public double longitude;
    public double latitude;
}
