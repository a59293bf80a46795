/*
 * Who and where a live controller works for: the signed-in user and the room.
 */
package com.ke.live.controller;

public class LiveCoreParams {
    public String userId;
    public String roomId;

    public LiveCoreParams() {
    }

    public LiveCoreParams(String userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }
}
