package com.ke.trafficstats.sample;

import java.util.Arrays;

/**
 * What a sampled device collects: whether to monitor at all, and the URL prefixes that are left
 * out ("black") or the only ones taken ("white"); no prefixes means every request.
 */
public class LJTSInstructionBean {
    public boolean monitor;
    public String urlListType;
    public String[] urlList;

    @Override
    public String toString() {
        return "LJTSInstructionBean{monitor=" + monitor + ", urlListType=" + urlListType + ", urlList=" + Arrays.toString(urlList) + "}";
    }
}
