/*
 * Ends a login connection sequence by reporting its outcome to the device and protocol callbacks.
 * On success it reports the stored result to the device callback and a connected message to the
 * protocol callback. On failure it logs, asks the device to disconnect, and after that disconnect
 * finishes, whichever way, it sends a failure to both callbacks. Both callbacks are reached
 * through the SyncRunStateCallback it holds, via its session's device.
 */
package band.login.connect;

import com.ralvalia.band.protocol.callback.AsyncProtocolCallback;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.log.BleLogger;

public class ConnectedPolicyCallback extends AsyncProtocolCallback<Void> {

    public final SyncRunStateCallback syncCallback;
    /**
     * Passed from the preceding step and handed to sendSuccessMessage; being Void, it can only be
     * null.
     */
    public final Void result;

    public ConnectedPolicyCallback(SyncRunStateCallback syncCallback, Void result) {
        this.syncCallback = syncCallback;
        this.result = result;
    }

    @Override
    public void onFailure(final BleError error) {
        BleLogger.e("band-LoginManager", "doConnectedPolicy onFailure:" + error);
        syncCallback.session.device.requestListener.disconnect(new AsyncBleCallback<Void>() {
            @Override
            public void onFailure(BleError error) {
                AsyncBleCallback<Void> callback = syncCallback.session.device.callback;
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
                // Each callback is null-checked separately, so either one may be absent without
                // blocking the other.
                if (syncCallback.session.device.requestListener.getProtocolCallback() != null) {
                    syncCallback.session.device.requestListener.getProtocolCallback().sendFailureMessage(error);
                }
            }

            @Override
            public void onSuccess(Void v) {
                AsyncBleCallback<Void> callback = syncCallback.session.device.callback;
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
                if (syncCallback.session.device.requestListener.getProtocolCallback() != null) {
                    syncCallback.session.device.requestListener.getProtocolCallback().sendFailureMessage(error);
                }
            }
        });
    }

    @Override
    public void onSuccess(Void v) {
        BleLogger.i("band-LoginManager", "doConnectedPolicy onSuccess");
        AsyncBleCallback<Void> callback = syncCallback.session.device.callback;
        if (callback != null) {
            callback.sendSuccessMessage(result);
        }
        if (syncCallback.session.device.requestListener.getProtocolCallback() != null) {
            syncCallback.session.device.requestListener.getProtocolCallback().sendConnectedMessage();
        }
    }
}
