/*
 * The live room's quality-check settings from the backend: whether the device and the network are
 * checked, the device result, the network threshold, the share of good-network time that passes and
 * the longest wait of the network check.
 */
package com.ke.live.controller.quality;

import java.io.Serializable;

public class LiveQualityParams implements Serializable {
    public int deviceEnable;
    public int deviceResult;
    public int netEnable;
    public int netThreshold;
    public float netGoodRate;
    public long netMaxWaitTime;
}
