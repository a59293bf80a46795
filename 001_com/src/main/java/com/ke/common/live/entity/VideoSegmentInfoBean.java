/*
 * Whether the live slices (segments) of this room can be shown with "play from here"
 * (Exhibition.summaryResult).
 */
package com.ke.common.live.entity;

public class VideoSegmentInfoBean {
    public boolean show;
}
