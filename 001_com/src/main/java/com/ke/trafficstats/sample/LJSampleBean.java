package com.ke.trafficstats.sample;

/** The backend's sampling answer: for how long it holds (seconds) and the network-stats part. */
public class LJSampleBean {
    public long expire;
    public LJSampleNetStatsBean netstats;

    @Override
    public String toString() {
        return "LJSampleBean{expire=" + expire + ", netstats=" + netstats + "}";
    }
}
