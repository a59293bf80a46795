/*
 * Tells whether the user's city is among the opened cities and carries two recommendation strings.
 */
package com.cydetec.smartband.model;

/**
 * 锁开放城市的响应数据
 */

public class LockOpenCityBean {

    public boolean isUserCityInOpenedCities;
    public String recommendLockIntroduction;
    public String recommendLockBuying;
}
