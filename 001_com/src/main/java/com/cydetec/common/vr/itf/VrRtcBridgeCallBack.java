package com.cydetec.common.vr.itf;

/**
 * The bridge a VR page's RTC (voice) actions go through: the base contract, whose
 * RequestPermissionsCallback asks the host for the permissions a call needs.
 */
public interface VrRtcBridgeCallBack extends BaseVrBridgeCallback {
}
