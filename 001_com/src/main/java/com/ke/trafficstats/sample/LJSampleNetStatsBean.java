package com.ke.trafficstats.sample;

/** Whether this device is in the network-stats sample, and what to collect if it is. */
public class LJSampleNetStatsBean {
    public boolean isHit;
    public LJTSInstructionBean instruction;

    @Override
    public String toString() {
        return "LJSampleNetStatsBean{isHit=" + isHit + ", instruction=" + instruction + "}";
    }
}
