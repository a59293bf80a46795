package com.cydetec.smartband.model;

/**
 * One entry of the weather reply: an hour (timestamp in milliseconds, temp) or a day of the forecast
 * (predictDate as year-month-day, maxTemp, minTemp). Temperatures come as text in degrees Celsius;
 * ryConditionId is the band's weather type.
 */
public class WeatherInfoBean {

    private long timestamp;
    private String predictDate;
    private String temp;
    private String maxTemp;
    private String minTemp;
    private int ryConditionId;

    public long getTimestamp() {
        return timestamp;
    }

    public String getPredictDate() {
        return predictDate;
    }

    public String getTemp() {
        return temp;
    }

    public String getMaxTemp() {
        return maxTemp;
    }

    public String getMinTemp() {
        return minTemp;
    }

    public int getRyConditionId() {
        return ryConditionId;
    }
}
