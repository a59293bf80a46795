/*
 * Holds a weather reply for one city: the current condition plus two lists of WeatherInfoBean, one
 * for future entries and one for hourly entries.
 */
package com.cydetec.smartband.model;

import java.util.ArrayList;

public class WeatherResponseBean {

    private String cityName;
    private WeatherInfoBean condition;
    /**
     * Both lists are null until set and are returned by reference, so callers share them with the
     * bean.
     */
    private ArrayList<WeatherInfoBean> futures;

    private ArrayList<WeatherInfoBean> hourConditions;

    public WeatherInfoBean getCondition() {
        return condition;
    }

    public void setCondition(WeatherInfoBean condition) {
        this.condition = condition;
    }

    public ArrayList<WeatherInfoBean> getFutures() {
        return futures;
    }

    public void setFutures(ArrayList<WeatherInfoBean> mFutures) {
        this.futures = mFutures;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public ArrayList<WeatherInfoBean> getHourConditions() {
        return hourConditions;
    }

    public void setHourConditions(ArrayList<WeatherInfoBean> hourConditions) {
        this.hourConditions = hourConditions;
    }
}
