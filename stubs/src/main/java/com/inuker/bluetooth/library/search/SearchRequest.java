// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): what to scan for and how long.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private int duration;
    private int times;

    public int getDuration() {
        return duration;
    }

    public int getTimes() {
        return times;
    }

    public static class Builder {
        private final SearchRequest request = new SearchRequest();

        public Builder searchBluetoothLeDevice(int duration, int times) {
            request.duration = duration;
            request.times = times;
            return this;
        }

        public SearchRequest build() {
            return request;
        }
    }
}
