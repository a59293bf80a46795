package com.cydetec.alliance.common.model.platform;

/**
 * The home page pop-up ad (MainApi.getHomeAdInfo): whether to show one, its picture, the page a
 * tap opens and the stage of the activity it belongs to (reported with the tap).
 */
public class HomeAdInfo {
    public boolean showAd;
    public String imageUrl;
    public String h5Url;
    public String activityStage;

    public boolean isShowAd() {
        return showAd;
    }
}
