/*
 * One question of a live explanation as the replay (vod) side takes it: the question, its status, whether it must be
 * answered, and the recorded video that answers it.
 */
package com.ke.live.controller.entity.vod;

public class LiveToReplayInfo {
    public long questionId;
    public int status;
    public String questionContent;
    public String vodUrl;
    public int required;
}
