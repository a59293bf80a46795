/*
 * Handles the result of the run-state sync step in login. On success it sends phone app info to
 * the device and chains a ConnectedPolicyCallback to finish the sequence. On failure it logs,
 * disconnects, and reports a failure to the device callback once the disconnect completes.
 */
package band.login.connect;

import com.ralvalia.band.adapter.device.BandDevice;
import com.ralvalia.band.protocol.pb.PbApi;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.log.BleLogger;

public class SyncRunStateCallback extends AsyncBleCallback<Void> {

    public final LoginSession session;

    public SyncRunStateCallback(LoginSession device) {
        this.session = device;
    }

    @Override
    public void onFailure(final BleError error) {
        BleLogger.e("band-LoginManager", "startSyncRunState onFailure:" + error);
        session.device.requestListener.disconnect(new AsyncBleCallback<Void>() {
            @Override
            public void onFailure(BleError error) {
                AsyncBleCallback<Void> callback = session.device.callback;
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }

            @Override
            public void onSuccess(Void v) {
                AsyncBleCallback<Void> callback = session.device.callback;
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    @Override
    public void onSuccess(Void v) {
        BandDevice device = session.device.requestListener;
        // ConnectedPolicyCallback keeps this object to reach session.device later, and v is
        // carried forward as the result it reports on success.
        PhoneAppInfoCallback callback = new PhoneAppInfoCallback(device, false, new ConnectedPolicyCallback(this, v));
        PbApi.setPhoneAppInfo(device, device.getLinkType(), callback);
    }
}
