// Stand-in for the Realsil BLE SDK's heart rate service: only its listener is used.
package com.realsil.sdk.core.corespec;

public class HrpService {

    public interface OnServiceListener {
        void onHrpValueReceive(int value);
    }
}
