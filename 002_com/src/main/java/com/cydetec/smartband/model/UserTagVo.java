/*
 * Carries the user's name and type plus a colleague name and organisation name.
 */
package com.cydetec.smartband.model;

/**
 * 用户的身份信息
 */
public class UserTagVo {

    public String name;
    public String type;
    public String colleagueName;
    public String colleagueOrgName;
}
