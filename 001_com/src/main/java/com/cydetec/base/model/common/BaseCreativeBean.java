package com.cydetec.base.model.common;

import java.io.Serializable;

/** Base of the ad beans the server sends (ljadlib); Detail is the base of one creative's detail. */
public class BaseCreativeBean implements Serializable {

    public static class Detail implements Serializable {
    }
}
