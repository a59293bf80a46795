/*
 * Turns a SenseTime interactive-liveness ResultCode into the module's ErrorCode, and is the only
 * mapper here that passes success through as ErrorCode.OK. Callers can therefore send every result
 * through it and tell success from failure by checking OK.
 */
package com.ke.auth.util;

import com.ke.auth.constants.ErrorCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

/**
 * Stateless, with only a static method.
 */
public class SenseTimeFaceResultCodeUtil {

    /**
     * A null type throws NullPointerException at the switch.
     */
    public static ErrorCode checkSenseTimeFaceResultCode(ResultCode type) {
        switch (type) {
            case OK:
                return ErrorCode.OK;
            case STID_E_CALL_API_IN_WRONG_STATE:
                return ErrorCode.STID_E_CALL_API_IN_WRONG_STATE;
            case STID_E_LICENSE_INVALID:
                return ErrorCode.STID_E_LICENSE_INVALID;
            case STID_E_MODEL_INVALID:
                return ErrorCode.STID_E_MODEL_INVALID;
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return ErrorCode.STID_E_LICENSE_FILE_NOT_FOUND;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                return ErrorCode.STID_E_LICENSE_BUNDLE_ID_INVALID;
            case STID_E_LICENSE_EXPIRE:
                return ErrorCode.STID_E_LICENSE_EXPIRE;
            case STID_E_LICENSE_VERSION_MISMATCH:
                return ErrorCode.STID_E_LICENSE_VERSION_MISMATCH;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                return ErrorCode.STID_E_LICENSE_PLATFORM_NOT_SUPPORTED;
            case STID_E_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_MODEL_FILE_NOT_FOUND;
            // The separate model-file-missing codes, for detection, alignment, face quality, frame
            // selector and anti-spoofing, are kept apart rather than merged into
            // STID_E_MODEL_FILE_NOT_FOUND. The caller can then tell which model asset is absent.
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_DETECTION_MODEL_FILE_NOT_FOUND;
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND;
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND;
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND;
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND;
            case STID_E_MODEL_EXPIRE:
                return ErrorCode.STID_E_MODEL_EXPIRE;
            case STID_E_TIMEOUT:
                return ErrorCode.STID_E_TIMEOUT;
            case STID_E_CHECK_CONFIG_FAIL:
                return ErrorCode.STID_E_CHECK_CONFIG_FAIL;
            // Face-state results (no face, covered face, dark lighting, hack) are separate from
            // setup errors such as license and model problems, which occur before detection runs.
            case STID_E_NOFACE_DETECTED:
                return ErrorCode.STID_E_NOFACE_DETECTED;
            case STID_E_FACE_COVERED:
                return ErrorCode.STID_E_FACE_COVERED;
            case STID_E_FACE_LIGHT_DARK:
                return ErrorCode.STID_E_FACE_LIGHT_DARK;
            case STID_E_HACK:
                return ErrorCode.STID_E_HACK;
            case STID_E_INVALID_ARGUMENTS:
                return ErrorCode.STID_E_INVALID_ARGUMENTS;
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                return ErrorCode.STID_E_CAPABILITY_NOT_SUPPORTED;
            case STID_E_SERVER_ACCESS:
                return ErrorCode.STID_E_SERVER_ACCESS;
            case STID_E_SERVER_TIMEOUT:
                return ErrorCode.STID_E_SERVER_TIMEOUT;
            // Server-side detection failure has its own code, distinct from the local detection
            // outcomes above.
            case STID_E_SERVER_DETECT_FAIL:
                return ErrorCode.STID_E_SERVER_DETECT_FAIL;
            // Any code not named above, including OK being absent from a future SDK enum, falls
            // back to STID_E_NOFACE_DETECTED, the same fallback the megvii mapper uses.
            default:
                return ErrorCode.STID_E_NOFACE_DETECTED;
        }
    }
}
