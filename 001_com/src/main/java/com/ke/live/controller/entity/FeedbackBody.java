/*
 * What a viewer sends when reporting a problem with a live room's playback: the room, the kind of problem and the
 * viewer's own words.
 */
package com.ke.live.controller.entity;

public class FeedbackBody {
    public String roomId;
    public String type;
    public String content;
}
