/*
 * Stand-in for the Megvii FaceID liveness detector (a face sign-in service that can't be had here): only the
 * failure types the app maps.
 */
package com.megvii.livenessdetection;

public final class Detector {
    private Detector() {
    }

    public enum DetectionFailedType {
        ACTIONBLEND,
        NOTVIDEO,
        TIMEOUT,
        MASK,
        FACENOTCONTINUOUS,
        TOOMANYFACELOST,
        FACELOSTNOTCONTINUOUS
    }
}
