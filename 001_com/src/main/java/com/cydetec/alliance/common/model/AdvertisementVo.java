package com.cydetec.alliance.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * An opening (splash) ad: what the server sends (order code, pictures, action, weight, show
 * interval in hours, count-down in seconds, time window) and what the app keeps with it (the
 * downloaded file, the window in millis, when it was last shown and whether it was shown this
 * round). Ads sort by weight, heaviest first.
 */
public class AdvertisementVo implements Serializable, Comparable<AdvertisementVo> {
    public String orderCode;
    public List<PicUrlsBean> picUrls;
    public String action;
    public int weight;
    public int interval;
    public int countDown;
    public String startTime;
    public String endTime;

    public String fileName;
    public long startTimeMills;
    public long endTimeMills;
    public long lastShowTime;
    public int showState;

    @Override
    public int compareTo(AdvertisementVo other) {
        return Integer.compare(other.weight, weight);
    }

    public static class PicUrlsBean implements Serializable {
        /** The picture's size, as "width*height". */
        public String matrix;
        public String url;
    }
}
