/*
 * How the uplink speed test's samples are judged: strategy turns one sample (with how many of the
 * total are done) into a NetworkSamplingResult and keeps it; the rate of good samples, the samples
 * so far, whether the run is over, and reset for a new run.
 */
package com.ke.common.live.utils.networksampling;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

public interface NetworkSamplingStrategyInterface {
    NetworkSamplingResult strategy(TRTCCloudDef.TRTCSpeedTestResult result, int finishedCount, int totalCount);

    float getNetGoodRate();

    List<NetworkSamplingResult> getResults();

    boolean isFinished();

    void reset();
}
