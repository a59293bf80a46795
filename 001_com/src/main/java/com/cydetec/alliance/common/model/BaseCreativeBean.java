package com.cydetec.alliance.common.model;

import java.io.Serializable;

/**
 * Base of the resource-slot beans the server sends for the app's own slots (home cards, tab
 * dialogs); Detail is the base of one creative's detail.
 */
public class BaseCreativeBean implements Serializable {
    public static class Detail implements Serializable {
    }
}
