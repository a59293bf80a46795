/*
 * Popup the server sends with a room setting (for example the order-on-behalf popup of Exhibition).
 */
package com.ke.common.live.entity;

public class CommonPopupInfo {
    public String title;
    public String content;
}
