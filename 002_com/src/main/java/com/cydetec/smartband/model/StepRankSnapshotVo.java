package com.cydetec.smartband.model;

/**
 * 步数排名的快照
 */
public class StepRankSnapshotVo {

    /**
     * 分享的URL
     */
    public String stepRankShareUrl;
}
