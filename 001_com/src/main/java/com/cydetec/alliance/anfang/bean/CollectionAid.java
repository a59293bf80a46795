package com.cydetec.alliance.anfang.bean;

/** The capture aid of a task (recorded trace and audio) and whether it and its button are on. */
public class CollectionAid {
    public boolean collectionAidEnabled;
    public boolean buttonEnabled;
    public TracePoints tracePoints;
    public Audio audio;

    /** The recorded trace; duration in seconds. */
    public static class TracePoints {
        public long duration;
    }

    /** The recorded audio; duration in seconds. */
    public static class Audio {
        public String url;
        public long duration;
    }
}
