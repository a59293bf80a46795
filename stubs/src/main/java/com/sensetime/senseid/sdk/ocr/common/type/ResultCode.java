/*
 * Stand-in for the SenseTime OCR SDK's result codes (an identity service that can't be had here): the codes the
 * app maps, nothing more.
 */
package com.sensetime.senseid.sdk.ocr.common.type;

public enum ResultCode {
    STID_E_CALL_API_IN_WRONG_STATE,
    STID_E_LICENSE_INVALID,
    STID_E_LICENSE_FILE_NOT_FOUND,
    STID_E_LICENSE_BUNDLE_ID_INVALID,
    STID_E_LICENSE_VERSION_MISMATCH,
    STID_E_LICENSE_EXPIRE,
    STID_E_MODEL_FILE_NOT_FOUND,
    STID_E_MODEL_INVALID,
    STID_E_MODEL_EXPIRE,
    STID_E_API_KEY_INVALID,
    STID_E_LICENSE_PLATFORM_NOT_SUPPORTED,
    STID_E_TIMEOUT,
    STID_E_SERVER_ACCESS,
    STID_E_SERVER_TIMEOUT,
    STID_E_DETECT_FAIL,
    STID_E_INVALID_ARGUMENTS,
    STID_E_CAPABILITY_NOT_SUPPORTED
}
