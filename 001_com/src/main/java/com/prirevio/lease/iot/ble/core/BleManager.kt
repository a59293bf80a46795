/*
 * Each step checks its preconditions, starts an Android Bluetooth call whose answer comes on a
 * callback, and awaits a CompletableDeferred under a BleConfig timeout. The expected order is
 * enableBle, scanBLE, then connectDevice. connectDevice stores its GattEvents in the shared
 * sEvents map. discoverServices, registerNotify and writeByteArray look the gatt up in that map
 * and fail with FAIL_UN_KNOW when it is missing, for example after a disconnect removed it.
 */
package com.prirevio.lease.iot.ble.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.ParcelUuid
import com.prirevio.lease.iot.ble.BleConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * One Bluetooth LE step at a time, as suspend functions: enable, scan, connect, discover a
 * service, register a notify, write. Each result carries OperatorSuccess.SUCCESS or the error that
 * stopped it. The GATT events of a connection are kept per BluetoothGatt, so a later BleManager can
 * go on with a gatt an earlier one connected.
 */
@SuppressLint("MissingPermission")
class BleManager(private val activity: Activity, private val config: BleConfig = BleConfig()) {

    /**
     * Null on devices without a Bluetooth service; every step checks this before anything else.
     */
    private val adapter: BluetoothAdapter? =
        (activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /**
     * Bluetooth must be present and on; it is not switched on here, the user is asked to.
     */
    suspend fun enableBle(): BleResultBean<Boolean> {
        // Does no suspending work; it only reports the adapter state.
        val bt = adapter ?: return BleResultBean(false, BleError.NOT_SUPPORT)
        if (!bt.isEnabled) {
            return BleResultBean(false, BleError.REQ_OPEN)
        }
        return BleResultBean(true)
    }

    suspend fun scanBLE(targetMac: String?, serviceUUID: String): BleResultBean<BluetoothDevice> =
        scanBLE(targetMac, null, serviceUUID)

    /**
     * Scans until a device with this address (or, without one, this name) shows up, or the scan
     * time is over.
     */
    suspend fun scanBLE(targetMac: String?, targetName: String?, serviceUUID: String): BleResultBean<BluetoothDevice> {
        // At least one target is needed. When both are given, only the address is used for
        // matching.
        if (targetMac.isNullOrEmpty() && targetName.isNullOrEmpty()) {
            return fail(BusError.NO_MAC_OR_NAME)
        }
        val bt = adapter ?: return fail(BleError.NOT_SUPPORT)
        if (!bt.isEnabled) return fail(BleError.REQ_OPEN)
        // Only fine location is checked before scanning.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return fail(BleError.NEED_SCAN_PERMISSION)
        }
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // The GPS provider must be on. If there is no LocationManager, this check is skipped.
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return fail(BleError.NEED_SCAN_GPS_ENABLE)
        }
        val scanner = bt.bluetoothLeScanner ?: return fail(BleError.SCAN_FAIL)
        val found = CompletableDeferred<BluetoothDevice>()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val device = result.device
                // Addresses compare ignoring case, so "aa:bb:cc:dd:ee:ff" matches
                // "AA:BB:CC:DD:EE:FF". Names compare exactly, and a device with a null name never
                // matches a name.
                val hit = if (!targetMac.isNullOrEmpty()) targetMac.equals(device.address, true)
                else targetName == device.name
                // Only the first hit counts; complete on an already completed deferred does
                // nothing.
                if (hit) found.complete(device)
            }

            override fun onScanFailed(errorCode: Int) {
                found.completeExceptionally(IllegalStateException("scan failed: $errorCode"))
            }
        }
        // An empty serviceUUID scans every device. A malformed one throws from
        // ParcelUuid.fromString before the scan starts.
        val filters = if (serviceUUID.isNotEmpty()) {
            listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(serviceUUID)).build())
        } else {
            emptyList()
        }
        scanner.startScan(filters, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback)
        // A timeout yields null, and a scan failure rethrows from await and is caught as null, so
        // both end as SCAN_FAIL. The finally block stops the scan on every path, including
        // cancellation.
        val device = try {
            withTimeoutOrNull(config.scanTimeout) { found.await() }
        } catch (e: IllegalStateException) {
            null
        } finally {
            scanner.stopScan(callback)
        }
        return if (device != null) BleResultBean(device) else fail(BleError.SCAN_FAIL)
    }

    suspend fun connectDevice(context: Context, device: BluetoothDevice, autoConnect: Boolean): BleResultBean<BluetoothGatt> {
        // Each connection gets its own events object, so its deferreds start uncompleted.
        val events = GattEvents()
        val gatt = device.connectGatt(context, autoConnect, events) ?: return fail(BleError.FAIL_UN_KNOW)
        events.gatt = gatt
        // The deferred keeps a completion that arrives before await. Null means a timeout and
        // gives TIMEOUT; false means the callback reported a failure and gives FAIL_UN_KNOW. The
        // gatt is closed in both cases.
        val connected = withTimeoutOrNull(config.connectTimeout) { events.connected.await() }
        if (connected != true) {
            gatt.close()
            return fail(if (connected == null) BusError.TIMEOUT else BleError.FAIL_UN_KNOW)
        }
        // The gatt is registered only after success, so later steps on a failed connection find
        // nothing.
        sEvents[gatt] = events
        return BleResultBean(gatt)
    }

    suspend fun discoverServices(targetGatt: BluetoothGatt, serviceUuid: UUID): BleResultBean<BluetoothGattService> {
        val events = sEvents[targetGatt] ?: return fail(BleError.FAIL_UN_KNOW)
        // A service already discovered is returned without a new discovery round.
        targetGatt.getService(serviceUuid)?.let { return BleResultBean(it) }
        // The deferred is replaced before discoverServices is called, so the callback completes
        // this round's deferred rather than one already completed.
        events.discovered = CompletableDeferred()
        if (!targetGatt.discoverServices()) return fail(BleError.FAIL_UN_KNOW)
        val ok = withTimeoutOrNull(config.operateTimeout) { events.discovered.await() }
        // Discovery can succeed while the service is absent; that case gives FAIL_UN_KNOW, not
        // TIMEOUT.
        val service = if (ok == true) targetGatt.getService(serviceUuid) else null
        return if (service != null) BleResultBean(service) else fail(if (ok == null) BusError.TIMEOUT else BleError.FAIL_UN_KNOW)
    }

    /**
     * Every notified value of the characteristic goes to callback until it returns true (the last
     * frame it waits for).
     */
    suspend fun registerNotify(
        targetGatt: BluetoothGatt,
        targetService: BluetoothGattService?,
        notifyUuid: UUID,
        needResolveDescriptor: Boolean,
        needSetNotificationEnable: Boolean,
        callback: (ByteArray) -> Boolean
    ): BleResultBean<Unit> {
        val events = sEvents[targetGatt] ?: return BleResultBean(Unit, BleError.FAIL_UN_KNOW)
        // With no service given, the first discovered service holding the characteristic is used.
        val characteristic = (targetService ?: targetGatt.services.firstOrNull { it.getCharacteristic(notifyUuid) != null })
            ?.getCharacteristic(notifyUuid) ?: return BleResultBean(Unit, BleError.FAIL_UN_KNOW)
        // The listener is stored before notifications are enabled, so early frames reach it. It
        // replaces any earlier listener for the same UUID.
        events.notifyListeners[notifyUuid] = callback
        if (needSetNotificationEnable && !targetGatt.setCharacteristicNotification(characteristic, true)) {
            return BleResultBean(Unit, BleError.FAIL_UN_KNOW)
        }
        if (needResolveDescriptor) {
            // The standard CCCD is preferred; otherwise the characteristic's first descriptor is
            // written.
            val descriptor = characteristic.getDescriptor(CCCD) ?: characteristic.descriptors.firstOrNull()
                ?: return BleResultBean(Unit, BleError.FAIL_UN_KNOW)
            events.descriptorWritten = CompletableDeferred()
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            if (!targetGatt.writeDescriptor(descriptor)) return BleResultBean(Unit, BleError.FAIL_UN_KNOW)
            val ok = withTimeoutOrNull(config.operateTimeout) { events.descriptorWritten.await() }
            if (ok != true) return BleResultBean(Unit, if (ok == null) BusError.TIMEOUT else BleError.FAIL_UN_KNOW)
        }
        return BleResultBean(Unit)
    }

    /**
     * One write of at most 20 bytes; its result comes from the GATT write callback.
     */
    suspend fun writeByteArray(
        targetGatt: BluetoothGatt,
        targetService: BluetoothGattService,
        writeUuid: UUID,
        byteArray: ByteArray
    ): BleResultBean<Boolean> {
        // A 21-byte array is rejected with WRITE_TOO_LONG before the gatt is touched, so callers
        // must split longer frames.
        if (byteArray.size > MAX_WRITE) return BleResultBean(false, BleError.WRITE_TOO_LONG)
        val events = sEvents[targetGatt] ?: return BleResultBean(false, BleError.FAIL_UN_KNOW)
        val characteristic = targetService.getCharacteristic(writeUuid) ?: return BleResultBean(false, BleError.FAIL_UN_KNOW)
        // Reset before writing, for the same reason as in discoverServices.
        events.written = CompletableDeferred()
        characteristic.value = byteArray
        if (!targetGatt.writeCharacteristic(characteristic)) return BleResultBean(false, BleError.FAIL_UN_KNOW)
        val ok = withTimeoutOrNull(config.operateTimeout) { events.written.await() }
        return when (ok) {
            true -> BleResultBean(true)
            null -> BleResultBean(false, BusError.TIMEOUT)
            else -> BleResultBean(false, BleError.FAIL_UN_KNOW)
        }
    }

    /**
     * The bean carries null as its value even though it is typed as T, so callers must check the
     * error before using the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fail(error: OperatorError): BleResultBean<T> =
        BleResultBean<T?>(null, error) as BleResultBean<T>

    /**
     * GATT events of one connection, waited for by the steps above.
     */
    private class GattEvents : BluetoothGattCallback() {
        var gatt: BluetoothGatt? = null
        val connected = CompletableDeferred<Boolean>()
        var discovered = CompletableDeferred<Boolean>()
        var descriptorWritten = CompletableDeferred<Boolean>()
        var written = CompletableDeferred<Boolean>()
        // Written from the calling coroutine and read on the Bluetooth callback thread, hence a
        // concurrent map.
        val notifyListeners = ConcurrentHashMap<UUID, (ByteArray) -> Boolean>()

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // connected completes once, so state changes after the first are ignored here.
                connected.complete(true)
            } else {
                connected.complete(false)
                // Any disconnect, even after a successful connection, drops the gatt from sEvents.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) sEvents.remove(gatt)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            discovered.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            descriptorWritten.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            written.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val listener = notifyListeners[characteristic.uuid] ?: return
            // A null value is passed as an empty array. A listener that returns true is removed,
            // and later frames on that UUID are dropped.
            if (listener(characteristic.value ?: ByteArray(0))) {
                notifyListeners.remove(characteristic.uuid)
            }
        }
    }

    companion object {
        private const val MAX_WRITE = 20
        private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /**
         * Lives in the companion, so the map is shared by every BleManager instance.
         */
        private val sEvents = ConcurrentHashMap<BluetoothGatt, GattEvents>()
    }
}
