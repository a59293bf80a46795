package com.cydetec.alliance.common.model.login;

/**
 * The city the user is located in, as ConfigSpUtils keeps it (the fields of
 * com.cydetec.base.model.login.CityCodeVo).
 */
public class CityCodeVo extends com.cydetec.base.model.login.CityCodeVo {
}
