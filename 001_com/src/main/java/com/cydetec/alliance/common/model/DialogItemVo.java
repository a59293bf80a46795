package com.cydetec.alliance.common.model;

import java.io.Serializable;

/**
 * One pop-up the backend gives the home page: its code (confirmed and reported by), the picture
 * and the link a tap on the picture opens.
 */
public class DialogItemVo implements Serializable {
    public String code;
    public String imageUrl;
    public String actionUrl;
}
