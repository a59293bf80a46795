/*
 * Turns a SenseTime OCR ResultCode into the module's ErrorCode so that OCR failures are reported
 * in the same form as the other detectors. Each listed SDK code maps to the ErrorCode of the same
 * name: license, model, key, platform, timeout, server, argument and capability errors.
 */
package com.ke.auth.util;

import com.ke.auth.constants.ErrorCode;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public class OCRResultCodeUtil {

    /**
     * Pure lookup with no state. A null type throws NullPointerException at the switch.
     */
    public static ErrorCode checkSenseTimeOCRResultCode(ResultCode type) {
        switch (type) {
            case STID_E_CALL_API_IN_WRONG_STATE:
                return ErrorCode.STID_E_CALL_API_IN_WRONG_STATE;
            case STID_E_LICENSE_INVALID:
                return ErrorCode.STID_E_LICENSE_INVALID;
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return ErrorCode.STID_E_LICENSE_FILE_NOT_FOUND;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                return ErrorCode.STID_E_LICENSE_BUNDLE_ID_INVALID;
            case STID_E_LICENSE_VERSION_MISMATCH:
                return ErrorCode.STID_E_LICENSE_VERSION_MISMATCH;
            case STID_E_LICENSE_EXPIRE:
                return ErrorCode.STID_E_LICENSE_EXPIRE;
            case STID_E_MODEL_FILE_NOT_FOUND:
                return ErrorCode.STID_E_MODEL_FILE_NOT_FOUND;
            case STID_E_MODEL_INVALID:
                return ErrorCode.STID_E_MODEL_INVALID;
            case STID_E_MODEL_EXPIRE:
                return ErrorCode.STID_E_MODEL_EXPIRE;
            case STID_E_API_KEY_INVALID:
                return ErrorCode.STID_E_API_KEY_INVALID;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                return ErrorCode.STID_E_LICENSE_PLATFORM_NOT_SUPPORTED;
            case STID_E_TIMEOUT:
                return ErrorCode.STID_E_TIMEOUT;
            case STID_E_SERVER_ACCESS:
                return ErrorCode.STID_E_SERVER_ACCESS;
            case STID_E_SERVER_TIMEOUT:
                return ErrorCode.STID_E_SERVER_TIMEOUT;
            // Listed explicitly even though the default gives the same result, so the mapping
            // stays one to one.
            case STID_E_DETECT_FAIL:
                return ErrorCode.STID_E_DETECT_FAIL;
            case STID_E_INVALID_ARGUMENTS:
                return ErrorCode.STID_E_INVALID_ARGUMENTS;
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                return ErrorCode.STID_E_CAPABILITY_NOT_SUPPORTED;
            // Any SDK code not named above is reported as a generic detection failure.
            default:
                return ErrorCode.STID_E_DETECT_FAIL;
        }
    }
}
