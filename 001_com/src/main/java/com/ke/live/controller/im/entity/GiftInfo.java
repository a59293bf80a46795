/*
 * One gift of a live room's gift panel: its id, name, picture and the task that earns it.
 */
package com.ke.live.controller.im.entity;

public class GiftInfo {
    public String giftId;
    public String giftName;
    public String giftImgUrl;
    public String missionDesc;
}
