package com.ke.trafficstats.sample;

/** Answer of a sample request: the sample, or null when the request failed. */
public interface LJSampleCallback {
    void onSampleResult(LJSampleBean data);
}
