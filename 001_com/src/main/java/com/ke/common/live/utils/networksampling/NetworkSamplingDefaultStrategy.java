/*
 * Turns each speed-test callback into a NetworkSamplingResult, keeps all results in arrival order,
 * and counts how many were judged good against goodThreshold. The counts received with each
 * callback drive isFinished and getNetGoodRate, and reset clears everything between runs.
 */
package com.ke.common.live.utils.networksampling;

import com.ke.common.live.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.trtc.TRTCCloudDef;

import java.util.LinkedList;
import java.util.List;

public class NetworkSamplingDefaultStrategy implements NetworkSamplingStrategyInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Handed to every result, whose isGoodNetQuality decides whether that sample counts as good.
     */
    private int goodThreshold = 0;

    /**
     * Counts are held as floats so the rate divisions below give fractions rather than integer
     * results.
     */
    private float netGoodCount = 0.0f;
    private final List<NetworkSamplingResult> mResults = new LinkedList<>();

    private float totalCount = 0.0f;

    public NetworkSamplingDefaultStrategy(int goodThreshold) {
        this.goodThreshold = goodThreshold;
    }

    /**
     * Last finished count reported by the test; it is zero before the first callback and after
     * reset.
     */
    private float finishedCount;

    public NetworkSamplingResult strategy(TRTCCloudDef.TRTCSpeedTestResult speedTestResult, int finishedCount, int totalCount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{speedTestResult, new Integer(finishedCount), new Integer(totalCount)}, this, changeQuickRedirect, false, 11779, new Class[]{TRTCCloudDef.TRTCSpeedTestResult.class, Integer.TYPE, Integer.TYPE}, NetworkSamplingResult.class);
        if (result.isSupported) {
            return (NetworkSamplingResult) result.result;
        }
        // The counts are overwritten, not added up, so they always reflect the latest callback.
        this.finishedCount = finishedCount;
        this.totalCount = totalCount;
        NetworkSamplingResult networkSamplingResult = new NetworkSamplingResult(speedTestResult.quality, speedTestResult.upLostRate, speedTestResult.downLostRate, speedTestResult.rtt, finishedCount, totalCount, this.goodThreshold);
        if (networkSamplingResult.isGoodNetQuality()) {
            this.netGoodCount += 1.0f;
        }
        this.mResults.add(networkSamplingResult);
        return networkSamplingResult;
    }

    public float getNetGoodRate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11780, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        // When the run is complete the rate is taken over the total, so 3 good out of 4 gives
        // 0.75, which is then passed through Utils.formatTwoDecimal.
        if (isFinished() && this.totalCount >= 0.0f) {
            return Utils.formatTwoDecimal(this.netGoodCount / this.totalCount);
        }
        // No finished samples yet means there is nothing to divide by
        if (isFinished() || this.finishedCount <= 0.0f) {
            return 0.0f;
        }
        // Mid-run the rate uses the samples so far, so 2 good after 3 finished gives about 0.67
        // before formatting.
        return Utils.formatTwoDecimal(this.netGoodCount / this.finishedCount);
    }

    public List<NetworkSamplingResult> getResults() {
        return this.mResults;
    }

    public boolean isFinished() {
        // The run counts as finished only once a positive finished count equals the total; a total
        // of zero never counts as finished.
        return this.finishedCount > 0.0f && this.finishedCount == this.totalCount;
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.finishedCount = 0.0f;
        this.netGoodCount = 0.0f;
        this.totalCount = 0.0f;
        // mResults is the same list that getResults hands out, so callers holding it see it
        // emptied.
        this.mResults.clear();
    }
}
