package com.cydetec.link.platform.main.model;

/**
 * Data of the rank list card (MainApi.getRankList).
 */
public class RankListCardBean {
}
