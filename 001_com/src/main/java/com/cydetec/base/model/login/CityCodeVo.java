package com.cydetec.base.model.login;

import java.io.Serializable;

/** The city the user is located in, as the server codes it. */
public class CityCodeVo implements Serializable {
    /** city id, e.g. "110000" */
    public String code;
}
