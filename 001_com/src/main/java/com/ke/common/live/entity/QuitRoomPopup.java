/*
 * Popup offered when the user leaves the room (Exhibition.quitRoomPopup).
 */
package com.ke.common.live.entity;

public class QuitRoomPopup {
    public String title;
    public String content;
}
