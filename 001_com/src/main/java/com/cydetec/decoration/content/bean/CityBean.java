package com.cydetec.decoration.content.bean;

/** A city of the decoration map: its national code (gbCode), name and centre. */
public class CityBean {
    public String gbCode;
    public String cityName;
    public String latitude;
    public String longitude;
}
