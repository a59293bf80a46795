/*
 * Holds the user's own rank, step count, name and image plus the ranked list of other entries.
 */
package com.cydetec.smartband.model;

import java.util.List;

/**
 * 排名信息
 */
public class StepRankVo {

    /**
     * 我的排名
     */
    public int myRank;
    /**
     * 我的步数
     */
    public int myStep;
    public String username;
    public String imageUrl;
    public List<RankListBean> rankList;

    /**
     * One entry of the ranking, with its user id, name, image, rank and steps.
     */
    public static class RankListBean {
        public String userId;
        public String username;
        public String imageUrl;
        public int rank;
        public int steps;
    }
}
