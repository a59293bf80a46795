/*
 * One sample of the uplink speed test: TRTC's quality grade (1 excellent ... 6 down, 0 unknown),
 * the up and down loss rates, the round trip, how many samples of the total are done, and the
 * worst grade still counted as good.
 */
package com.ke.common.live.utils.networksampling;

public class NetworkSamplingResult {
    public final int quality;
    public final float upLostRate;
    public final float downLostRate;
    public final int rtt;
    public final int finishedCount;
    public final int totalCount;
    public final int goodThreshold;

    public NetworkSamplingResult(int quality, float upLostRate, float downLostRate, int rtt,
                                 int finishedCount, int totalCount, int goodThreshold) {
        this.quality = quality;
        this.upLostRate = upLostRate;
        this.downLostRate = downLostRate;
        this.rtt = rtt;
        this.finishedCount = finishedCount;
        this.totalCount = totalCount;
        this.goodThreshold = goodThreshold;
    }

    public boolean isGoodNetQuality() {
        return quality > 0 && quality <= goodThreshold;
    }

    @Override
    public String toString() {
        return "NetworkSamplingResult{quality=" + quality + ", upLostRate=" + upLostRate + ", downLostRate=" + downLostRate
                + ", rtt=" + rtt + ", " + finishedCount + "/" + totalCount + "}";
    }
}
