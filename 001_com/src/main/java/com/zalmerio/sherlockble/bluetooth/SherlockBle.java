/*
 * Drives a lock over Bluetooth LE as a chain of callbacks. A public call goes to run, which checks
 * the client and Bluetooth and then searches. When the address is found, connect opens a link and
 * picks the first characteristic of the first service. send turns on notifications there, writes
 * one frame and reads the first notified frame as the reply. Each stage either hands on to the
 * next or ends in fail. The static client and the connected address are shared by all calls, and
 * init must come first.
 */
package com.zalmerio.sherlockble.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Code;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.zalmerio.sherlockble.bluetooth.bluetooth.ISherlockBindCallback;
import com.zalmerio.sherlockble.bluetooth.bluetooth.ISherlockCommandCallback;
import com.zalmerio.sherlockble.bluetooth.callbacks.IOtaCallback;
import com.zalmerio.sherlockble.bluetooth.constants.CommandStep;
import com.zalmerio.sherlockble.bluetooth.entities.Command;
import com.zalmerio.sherlockble.bluetooth.entities.Sherlock;
import com.zalmerio.sherlockble.bluetooth.entities.response.DeviceResponse;
import com.zalmerio.sherlockble.bluetooth.entities.response.GetDeviceStatusResponse;
import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;
import com.zalmerio.sherlockble.bluetooth.enumerations.OTAResult;
import com.zalmerio.sherlockble.bluetooth.exception.BindError;
import com.zalmerio.sherlockble.bluetooth.exception.CommandSendException;
import com.zalmerio.sherlockble.bluetooth.exception.enums.SherlockError;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

/**
 * Entry of the Sherlock lock SDK. Every command runs search, connect, then one request frame
 * written to the lock's command characteristic and one reply frame notified back:
 * <pre>
 * request: | SOF 0x19 | payload count | command | parameters |
 * reply:   | SOF      | payload count | response code (0 ok) | business parameters (TLV) |
 * </pre>
 * One command at a time; results come on the main thread.
 */
public class SherlockBle {

    /**
     * Start byte of every request frame.
     */
    private static final byte SOF = (byte) 25;
    private static final int SEARCH_DURATION = 10000;

    private static Context sContext;
    private static BluetoothClient sBluetoothClient;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Address of the last successful connection; read by disconnectDevice and startUpdateFirmware,
     * and cleared by disconnectDevice.
     */
    private static String sConnectedMac;

    public static void init(Context context) {
        // Only the first call takes effect; later calls keep the first client.
        if (sContext != null) {
            return;
        }
        // The static field holds the application context, not the one passed in, so an activity
        // given here is not held.
        sContext = context.getApplicationContext();
        sBluetoothClient = new BluetoothClient(sContext);
    }

    public static BluetoothClient getsBluetoothClient() {
        return sBluetoothClient;
    }

    /**
     * Binds the lock: its QR code is the key the lock checks; on success the key is the lock's
     * auth key from then on.
     */
    public static void bindDevice(final String mac, final String qrCode, final ISherlockBindCallback callback) {
        // onStartBind is called on the caller's thread, before the search starts.
        callback.onStartBind();
        run(mac, new Command(CommandType.Bind) {
            @Override
            public byte[] getParameters() {
                // A null QR code sends a frame with no parameters; otherwise the text's bytes in
                // the default charset are sent.
                return qrCode == null ? new byte[0] : qrCode.getBytes();
            }
        }, new Result() {
            @Override
            public void onReply(DeviceResponse response) {
                callback.onSuccess(new Sherlock(mac, qrCode));
            }

            @Override
            public void onFail(SherlockError error, CommandType type) {
                callback.onError(new BindError(error));
            }
        }, null);
    }

    public static void sendCommand(String mac, final Command command, final ISherlockCommandCallback callback) {
        // The callback also serves as the step listener. It hears SEARCH, CONNECTING, CONNECTED
        // and SEND_COMMAND as far as the command gets, then SUCCESS or ERROR.
        run(mac, command, new Result() {
            @Override
            public void onReply(DeviceResponse response) {
                callback.onCommandStep(CommandStep.COMMAND_STEP_SUCCESS);
                // Only a GetDeviceStatus command yields a GetDeviceStatusResponse, so only it
                // triggers the status update, ahead of onSuccess.
                if (response instanceof GetDeviceStatusResponse) {
                    callback.onSDeviceStatusUpdate((GetDeviceStatusResponse) response);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFail(SherlockError error, CommandType type) {
                callback.onCommandStep(CommandStep.COMMAND_STEP_ERROR);
                callback.onError(new CommandSendException(error, type));
            }
        }, callback);
    }

    /**
     * Firmware transfer needs the lock's DFU mode, which this SDK build does not carry: a missing
     * file or an unreachable lock is told as such, any other case as a failed transfer.
     */
    public static void startUpdateFirmware(final String mac, final String firmwarePath, final IOtaCallback callback) {
        // Posted to the main handler, so the callback never runs inside the caller's own call.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(firmwarePath) || !new File(firmwarePath).isFile()) {
                    callback.onUpdateError(OTAResult.FILE_NOT_FOUND);
                } else if (!TextUtils.equals(mac, sConnectedMac)) {
                    callback.onUpdateError(OTAResult.DEVICE_NOT_FOUND);
                } else {
                    callback.onUpdateError(OTAResult.TRANSFER_FAILED);
                }
            }
        });
    }

    public static void disconnectDevice() {
        if (sBluetoothClient != null && sConnectedMac != null) {
            sBluetoothClient.disconnect(sConnectedMac);
        }
        // Cleared even without a client, so startUpdateFirmware then reports any non-null address
        // as not found.
        sConnectedMac = null;
    }

    /**
     * Internal end of the chain, which bindDevice and sendCommand turn into their public
     * callbacks.
     */
    private interface Result {
        void onReply(DeviceResponse response);

        void onFail(SherlockError error, CommandType type);
    }

    private static void run(final String mac, final Command command, final Result result,
                            final ISherlockCommandCallback steps) {
        final CommandType type = command.getCommandType();
        // Before init there is no client. The error still goes through the main handler, like
        // every other failure.
        if (sBluetoothClient == null) {
            fail(result, SherlockError.NOT_INITIALIZED, type);
            return;
        }
        if (!sBluetoothClient.isBluetoothOpened()) {
            fail(result, SherlockError.BLUETOOTH_DISABLED, type);
            return;
        }
        step(steps, CommandStep.COMMAND_STEP_SEARCH);
        sBluetoothClient.search(new SearchRequest.Builder().searchBluetoothLeDevice(SEARCH_DURATION, 1).build(),
                new SearchResponse() {
                    // Set before stopSearch, so a stop or cancel that follows is not reported as a
                    // device not found. Later reports of the same address start no second connect.
                    boolean found;

                    @Override
                    public void onSearchStarted() {
                    }

                    @Override
                    public void onDeviceFounded(SearchResult device) {
                        // Addresses are matched as exact strings, so letter case must agree with
                        // what the search reports.
                        if (!found && device != null && TextUtils.equals(device.getAddress(), mac)) {
                            found = true;
                            sBluetoothClient.stopSearch();
                            connect(mac, command, result, steps);
                        }
                    }

                    @Override
                    public void onSearchStopped() {
                        // Reaching the end of the search, or a cancel, without a match gives
                        // DEVICE_NOT_FOUND.
                        if (!found) {
                            fail(result, SherlockError.DEVICE_NOT_FOUND, type);
                        }
                    }

                    @Override
                    public void onSearchCanceled() {
                        if (!found) {
                            fail(result, SherlockError.DEVICE_NOT_FOUND, type);
                        }
                    }
                });
    }

    private static void connect(final String mac, final Command command, final Result result,
                                final ISherlockCommandCallback steps) {
        final CommandType type = command.getCommandType();
        step(steps, CommandStep.COMMAND_STEP_CONNECTING);
        BleConnectOptions options = new BleConnectOptions.Builder().setConnectRetry(1).setConnectTimeout(10000).build();
        sBluetoothClient.connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                // The link is usable only if the profile has a first service with at least one
                // characteristic; anything less fails as CONNECT_FAILED.
                if (code != Code.REQUEST_SUCCESS || profile == null || profile.getServices().isEmpty()
                        || profile.getServices().get(0).getCharacters().isEmpty()) {
                    fail(result, SherlockError.CONNECT_FAILED, type);
                    return;
                }
                // Recorded before the command is sent, so a later failure of the command still
                // leaves this address as connected.
                sConnectedMac = mac;
                step(steps, CommandStep.COMMAND_STEP_CONNECTED);
                BleGattService service = profile.getServices().get(0);
                // That one characteristic carries both the notification subscription and the
                // written frame.
                BleGattCharacter character = service.getCharacters().get(0);
                send(mac, service.getUUID(), character.getUuid(), command, result, steps);
            }
        });
    }

    private static void send(final String mac, final UUID service, final UUID character, final Command command,
                             final Result result, final ISherlockCommandCallback steps) {
        final CommandType type = command.getCommandType();
        // Notifications are turned on before writing, and the write happens in this request's
        // response, so a listener is in place when the reply frame arrives.
        sBluetoothClient.notify(mac, service, character, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID s, UUID c, byte[] value) {
                // The first notified frame is taken as the reply and the subscription is dropped,
                // so one command reads one frame.
                unnotify(mac, service, character);
                if (value == null || value.length < 3) {
                    fail(result, SherlockError.COMMAND_FAILED, type);
                } else if (value[2] != 0) {
                    fail(result, SherlockError.COMMAND_FAILED, type);
                } else if (type == CommandType.GetDeviceStatus) {
                    // Bytes from index 3 on are the business parameters, so a 7-byte reply gives
                    // 4. onReply is called straight from the notify callback, not through
                    // sHandler.
                    result.onReply(new GetDeviceStatusResponse(value[0], value[1], value[2],
                            Arrays.copyOfRange(value, 3, value.length)));
                } else {
                    result.onReply(new DeviceResponse(value[0], value[1], value[2]));
                }
            }

            @Override
            public void onResponse(int code) {
                if (code != Code.REQUEST_SUCCESS) {
                    fail(result, SherlockError.COMMAND_FAILED, type);
                    return;
                }
                step(steps, CommandStep.COMMAND_STEP_SEND_COMMAND);
                byte[] parameters = command.getParameters();
                // The frame is SOF, count, command code, then the parameters. The count includes
                // the command byte, so 4 parameter bytes give a 7-byte frame with count 5.
                byte[] frame = new byte[3 + parameters.length];
                frame[0] = SOF;
                frame[1] = (byte) (1 + parameters.length);
                frame[2] = (byte) type.getCode();
                System.arraycopy(parameters, 0, frame, 3, parameters.length);
                sBluetoothClient.write(mac, service, character, frame, new BleWriteResponse() {
                    @Override
                    public void onResponse(int code) {
                        // A successful write needs nothing here, since the reply comes through
                        // onNotify. A failed write drops the subscription so no listener is left
                        // behind.
                        if (code != Code.REQUEST_SUCCESS) {
                            unnotify(mac, service, character);
                            fail(result, SherlockError.COMMAND_FAILED, type);
                        }
                    }
                });
            }
        });
    }

    private static void unnotify(String mac, UUID service, UUID character) {
        sBluetoothClient.unnotify(mac, service, character, new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {
            }
        });
    }

    /**
     * bindDevice passes null steps, so a bind reports no progress steps.
     */
    private static void step(ISherlockCommandCallback steps, int step) {
        if (steps != null) {
            steps.onCommandStep(step);
        }
    }

    private static void fail(final Result result, final SherlockError error, final CommandType type) {
        // Every failure is posted to the main thread's handler, so failure callbacks run on the
        // main thread even when raised from Bluetooth callbacks.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                result.onFail(error, type);
            }
        });
    }
}
