/*
 * Maps a liveness failure type from the megvii Detector onto the module's own ErrorCode, one case
 * per known type.
 */
package com.ke.auth.util;

import com.ke.auth.constants.ErrorCode;
import com.megvii.livenessdetection.Detector;

public class FacePlusResultCodeUtil {

    public static ErrorCode checkFacePlusResultCode(Detector.DetectionFailedType type) {
        switch (type) {
            case ACTIONBLEND:
                return ErrorCode.FACEID_ACTIONBLEND;
            case NOTVIDEO:
                return ErrorCode.FACEID_NOTVIDEO;
            case TIMEOUT:
                return ErrorCode.FACEID_TIMEOUT;
            case MASK:
                return ErrorCode.FACEID_MASK;
            case FACENOTCONTINUOUS:
                return ErrorCode.FACEID_FACENOTCONTINUOUS;
            case TOOMANYFACELOST:
                return ErrorCode.FACEID_TOOMANYFACELOST;
            case FACELOSTNOTCONTINUOUS:
                return ErrorCode.FACEID_FACELOSTNOTCONTINUOUS;
            // Any type not listed above is reported as STID_E_NOFACE_DETECTED. A null type throws
            // NullPointerException at the switch.
            default:
                return ErrorCode.STID_E_NOFACE_DETECTED;
        }
    }
}
