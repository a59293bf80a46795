/*
 * Exposes a static entry point for lease Bluetooth work. It offers thin suspend wrappers for
 * single steps (enable, scan, connect, discover services, register notify, write), and five
 * callback-driven flows: open door, add fingerprint, activate, OTA and adjust time. Each flow
 * looks up a protocol implementation in ProtocolFactory by the bean's versionCode and reports an
 * unsupported version at once. Otherwise it launches a main-thread coroutine that enables
 * Bluetooth, then hands off to the protocol with the shared bleConfig. All flows share one job
 * slot, so starting any flow cancels the one running, and each job's completion closes that
 * protocol's GATT.
 */
package com.prirevio.lease.iot.ble

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService

import com.prirevio.lease.iot.ble.bean.ActivateDeviceBean
import com.prirevio.lease.iot.ble.bean.AddFingerprintBean
import com.prirevio.lease.iot.ble.bean.AdjustTimeBean
import com.prirevio.lease.iot.ble.bean.OTABean
import com.prirevio.lease.iot.ble.bean.OpenDoorBean
import com.prirevio.lease.iot.ble.core.ActivateDeviceStepEnum
import com.prirevio.lease.iot.ble.core.AddFingerprintStepEnum
import com.prirevio.lease.iot.ble.core.AdjustTimeStepEnum
import com.prirevio.lease.iot.ble.core.BaseStepResultBean
import com.prirevio.lease.iot.ble.core.BleManager
import com.prirevio.lease.iot.ble.core.BleResultBean
import com.prirevio.lease.iot.ble.core.BusError
import com.prirevio.lease.iot.ble.core.OTAStepEnum
import com.prirevio.lease.iot.ble.core.StepEnum
import com.prirevio.lease.iot.ble.lease.ActivateDeviceStepCallback
import com.prirevio.lease.iot.ble.lease.AddFingerprintStepBean
import com.prirevio.lease.iot.ble.lease.AddFingerprintStepCallback
import com.prirevio.lease.iot.ble.lease.AdjustTimeStepCallback
import com.prirevio.lease.iot.ble.lease.OTAStepCallback
import com.prirevio.lease.iot.ble.lease.OTAStepResultBean
import com.prirevio.lease.iot.ble.lease.OpenDoorStepBean
import com.prirevio.lease.iot.ble.lease.OpenDoorStepCallback
import com.prirevio.lease.iot.ble.lease.protocol.ProtocolFactory
import com.prirevio.lease.iot.ble.lease.protocol.base.ActivateDeviceProtocol
import com.prirevio.lease.iot.ble.lease.protocol.base.AddFingerprintProtocol
import com.prirevio.lease.iot.ble.lease.protocol.base.AdjustTimeProtocol
import com.prirevio.lease.iot.ble.lease.protocol.base.OTAProtocol
import com.prirevio.lease.iot.ble.lease.protocol.base.OpenDoorProtocol

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * lease 蓝牙操作入口
 */
class LeaseBleManager {
    /**
     * The companion holds all state, so bleConfig and the running job are process-wide and shared
     * by every caller and every flow.
     */
    companion object {

        /**
         * 蓝牙配置
         */
        var bleConfig = BleConfig()
            set(value) {
                // The setter only assigns. Each flow reads bleConfig inside its coroutine after
                // enableBle returns, so a value set before that point applies to the flow already
                // launched.
                field = value
            }


        /**
         * 启用蓝牙
         */
        suspend fun enableBle(activity: Activity): BleResultBean<Boolean> {
            // Every wrapper builds a new BleManager, so nothing carries over between calls. The
            // caller must pass each result back in: scan for a device, connect to get the gatt,
            // discover the service, then register notify or write.
            return BleManager(activity).enableBle()
        }


        /**
         * 扫描指定蓝牙
         *
         * @param activity
         * @param targetMac 指定蓝牙的mac
         * @param serviceUUID 指定蓝牙的service。 可不传
         */
        suspend fun scanTargetMac(
            activity: Activity,
            targetMac: String,
            serviceUUID: String = ""
        ): BleResultBean<BluetoothDevice> {
            return BleManager(activity).scanBLE(targetMac, serviceUUID)
        }


        /**
         * 扫描指定蓝牙
         *
         * @param activity
         * @param targetName 指定蓝牙的名称
         * @param serviceUUID 指定蓝牙的service。 可不传
         */
        suspend fun scanTargetName(
            activity: Activity,
            targetName: String,
            serviceUUID: String = ""
        ): BleResultBean<BluetoothDevice> {
            // Passes null in the first position and targetName second, unlike scanTargetMac, which
            // passes the mac first.
            return BleManager(activity).scanBLE(null, targetName, serviceUUID)
        }


        /**
         * 连接到GATT Server,获取BluetoothGatt
         *
         * @param activity
         * @param device 指定目标蓝牙
         * @param autoConnect 是否自动连接
         */
        suspend fun connectDevice(
            activity: Activity,
            device: BluetoothDevice,
            autoConnect: Boolean = false,
        ): BleResultBean<BluetoothGatt> {
            // The activity is given twice, once to build the BleManager and once as the connect
            // argument.
            return BleManager(activity).connectDevice(activity, device, autoConnect)
        }


        /**
         * 获取指定的BluetoothGattService
         *
         * @param activity
         * @param targetGatt 蓝牙Gatt
         * @param serviceUuid 指定蓝牙服务的service-UUID
         */
        suspend fun discoverServices(
            activity: Activity,
            targetGatt: BluetoothGatt,
            serviceUuid: UUID
        ): BleResultBean<BluetoothGattService> {
            return BleManager(activity).discoverServices(targetGatt, serviceUuid)
        }


        /**
         * 注册GATT的notify
         *
         * @param activity
         * @param targetGatt Gatt
         * @param targetService 已获取的服务
         * @param notifyUuid 要注册的UUID
         * @param needResolveDescriptor 是否需要寻找descriptor
         * @param needSetNotificationEnable 是否需要设置通知可用(为true的话， 会设置为Enable)
         * @param callback 收到响应后的回调
         */
        suspend fun registerNotify(
            activity: Activity,
            targetGatt: BluetoothGatt,
            targetService: BluetoothGattService?,
            notifyUuid: UUID,
            needResolveDescriptor: Boolean = false,
            needSetNotificationEnable: Boolean = true,
            callback: (ByteArray) -> Boolean,
        ): BleResultBean<Unit> {
            // All arguments are forwarded unchanged. With the defaults, no descriptor is searched
            // and notifications are set to enabled.
            return BleManager(activity).registerNotify(
                targetGatt,
                targetService,
                notifyUuid,
                needResolveDescriptor,
                needSetNotificationEnable,
                callback
            )
        }


        /**
         * 向蓝牙发送byteArray
         *
         * @param activity
         * @param targetGatt BluetoothGatt
         * @param targetService 已获取的服务
         * @param writeUuid 操作写入的 Characteristic UUID
         * @param byteArray 需要写入的byteArray
         */
        suspend fun writeByteArray(
            activity: Activity,
            targetGatt: BluetoothGatt,
            targetService: BluetoothGattService,
            writeUuid: UUID,
            byteArray: ByteArray
        ): BleResultBean<Boolean> {
            return BleManager(activity).writeByteArray(
                targetGatt,
                targetService,
                writeUuid,
                byteArray
            )
        }


        /**
         * Despite its name, this one slot holds the job of whichever of the five flows started
         * last. Each flow cancels it and then overwrites it.
         */
        private var openDoorJob: Job? = null

        /**
         * 开(关)门流程
         *
         * @param activity
         * @param openDoorBean 指定开门行为所需的相关数据
         * @param callback Callback回调，回传开门操作的每个细致step及相应结果
         */
        @JvmStatic
        fun openDoor(
            activity: Activity,
            openDoorBean: OpenDoorBean,
            callback: OpenDoorStepCallback
        ) {

            // The map entry for versionCode is called with the wanted protocol interface, and
            // newInstance is called on what it returns. The safe cast gives null when the version
            // has no entry, when the entry returns null, or when the instance is not an
            // OpenDoorProtocol.
            val openDoorProtocol = ProtocolFactory.protocolMap[openDoorBean.versionCode]?.invoke(
                OpenDoorProtocol::class.java
            )?.newInstance() as? OpenDoorProtocol

            // An unsupported version is reported on the caller's thread before any coroutine
            // starts, with an empty step bean and UN_SUPPORT_FAIL. The previously running flow is
            // left untouched.
            if (openDoorProtocol == null) {
                callback.onStep(
                    StepEnum.UnKnow,
                    BleResultBean(
                        ((OpenDoorStepBean())), BusError.UN_SUPPORT_FAIL
                    )
                )
                return
            }

            // The old job is cancelled before the slot is replaced. Its own completion handler
            // then closes the old protocol's gatt.
            openDoorJob?.cancel()
            // Because this runs on Dispatchers.Main, callback steps sent from here arrive on the
            // main thread. The scope is not bound to the activity: only the next flow or release
            // cancels it.
            openDoorJob = CoroutineScope(Dispatchers.Main).launch {
                //打开蓝牙
                val bleManager = BleManager(activity)
                // Bluetooth must be on before the protocol runs. On failure the flow reports
                // UnKnow with the enable result's bleError, and the protocol is never started.
                val enableBleResult = bleManager.enableBle()
                if (!enableBleResult.result) {
                    callback.onStep(
                        StepEnum.UnKnow, BleResultBean(
                            ((OpenDoorStepBean())), enableBleResult.bleError
                        )
                    )
                    return@launch
                }

                // 开始开门流程
                openDoorProtocol.openDoor(activity, openDoorBean, bleConfig, callback)
            }

            // The handler runs on normal end, exception or cancellation. It reads gatt at that
            // moment, so it closes whatever connection the protocol stored and does nothing if
            // none was set.
            openDoorJob?.invokeOnCompletion {
                openDoorProtocol.gatt?.close()
            }
        }


        /**
         * 添加指纹流程
         *
         * @param activity
         * @param addFingerprintBean 指定添加指纹行为所需的相关数据
         * @param callback Callback回调，回传添加指纹操作的每个细致step及相应结果
         */
        @JvmStatic
        fun addFingerprint(
            activity: Activity,
            addFingerprintBean: AddFingerprintBean,
            callback: AddFingerprintStepCallback
        ) {
            // Same version lookup as openDoor, but the result is cast to AddFingerprintProtocol.
            // Any mismatch yields null.
            val addFingerprintProtocol =
                ProtocolFactory.protocolMap[addFingerprintBean.versionCode]?.invoke(
                    AddFingerprintProtocol::class.java
                )?.newInstance() as? AddFingerprintProtocol

            // An unknown version is reported synchronously with an empty AddFingerprintStepBean,
            // and no job is touched.
            if (addFingerprintProtocol == null) {
                callback.onStep(AddFingerprintStepEnum.UnKnow, BleResultBean(
                    AddFingerprintStepBean(), BusError.UN_SUPPORT_FAIL
                ))
                return
            }

            // This cancels any running flow, an open-door flow included, because every flow shares
            // this slot.
            openDoorJob?.cancel()
            openDoorJob = CoroutineScope(Dispatchers.Main).launch {
                //打开蓝牙
                val bleManager = BleManager(activity)
                val enableBleResult = bleManager.enableBle()
                if (!enableBleResult.result) {
                    callback.onStep(AddFingerprintStepEnum.UnKnow,
                        BleResultBean(AddFingerprintStepBean(), enableBleResult.bleError))
                    return@launch
                }

                // 开始添加指纹流程
                addFingerprintProtocol.addFingerprint(
                    activity, addFingerprintBean, bleConfig, callback
                )
            }

            openDoorJob?.invokeOnCompletion {
                // Closes the fingerprint protocol's connection once its job ends for any reason.
                addFingerprintProtocol.gatt?.close()
            }
        }

        /**
         * 激活流程
         *
         * @param activity
         * @param activateDeviceBean 指定激活行为所需的相关数据
         * @param callback Callback回调，回传激活操作的每个细致step及相应结果
         */
        @JvmStatic
        fun activateDevice(
            activity: Activity,
            activateDeviceBean: ActivateDeviceBean,
            callback: ActivateDeviceStepCallback
        ) {

            // The lookup must produce an ActivateDeviceProtocol, or the flow stops with
            // UN_SUPPORT_FAIL.
            val activateDeviceProtocol =
                ProtocolFactory.protocolMap[activateDeviceBean.versionCode]?.invoke(
                    ActivateDeviceProtocol::class.java
                )?.newInstance() as? ActivateDeviceProtocol

            // Failures in this flow carry a plain BaseStepResultBean, not a flow-specific step
            // bean.
            if (activateDeviceProtocol == null) {
                callback.onStep(
                    ActivateDeviceStepEnum.UnKnow,
                    BleResultBean(BaseStepResultBean(), BusError.UN_SUPPORT_FAIL)
                )
                return
            }

            // Starting activation cancels whichever flow held the shared slot.
            openDoorJob?.cancel()
            openDoorJob = CoroutineScope(Dispatchers.Main).launch {
                //打开蓝牙
                val bleManager = BleManager(activity)
                val enableBleResult = bleManager.enableBle()
                if (!enableBleResult.result) {
                    callback.onStep(
                        ActivateDeviceStepEnum.UnKnow, BleResultBean(
                            BaseStepResultBean(), enableBleResult.bleError
                        )
                    )
                    return@launch
                }

                // 开始激活流程
                activateDeviceProtocol.activateDevice(
                    activity, activateDeviceBean, bleConfig, callback
                )
            }

            openDoorJob?.invokeOnCompletion {
                // Closes the activation protocol's gatt on completion or cancellation.
                activateDeviceProtocol.gatt?.close()
            }
        }


        /**
         * OTA流程
         *
         * @param activity
         * @param otaBean 指定OTA行为所需的相关数据
         * @param callback Callback回调，回传OTA操作的每个细致step及相应结果
         */
        @JvmStatic
        fun ota(
            activity: Activity,
            otaBean: OTABean,
            callback: OTAStepCallback
        ) {

            // Same lookup chain, cast to OTAProtocol.
            val otaProtocol =
                ProtocolFactory.protocolMap[otaBean.versionCode]?.invoke(
                    OTAProtocol::class.java
                )?.newInstance() as? OTAProtocol

            if (otaProtocol == null) {
                callback.onStep(OTAStepEnum.UnKnow, BleResultBean(OTAStepResultBean(), BusError.UN_SUPPORT_FAIL))
                return
            }

            // A running OTA is cancelled too when any other flow starts after it, because the slot
            // is shared.
            openDoorJob?.cancel()
            openDoorJob = CoroutineScope(Dispatchers.Main).launch {
                //打开蓝牙
                val bleManager = BleManager(activity)
                val enableBleResult = bleManager.enableBle()
                if (!enableBleResult.result) {
                    callback.onStep(
                        OTAStepEnum.UnKnow, BleResultBean(
                            OTAStepResultBean(), enableBleResult.bleError
                        )
                    )
                    return@launch
                }

                // 开始OTA流程
                otaProtocol.startOTA(
                    activity, otaBean, bleConfig, callback
                )
            }

            openDoorJob?.invokeOnCompletion {
                // Closes the OTA protocol's gatt when its job finishes, including when it is
                // cancelled.
                otaProtocol.gatt?.close()
            }
        }

        /**
         * 校准时间流程
         *
         * @param activity
         * @param adjustTimeBean 指定校准时间行为所需的相关数据
         * @param callback Callback回调，回传校准时间操作的每个细致step及相应结果
         */
        @JvmStatic
        fun adjustTime(
            activity: Activity,
            adjustTimeBean: AdjustTimeBean,
            callback: AdjustTimeStepCallback
        ) {

            val adjustTimeProtocol =
                ProtocolFactory.protocolMap[adjustTimeBean.versionCode]?.invoke(
                    AdjustTimeProtocol::class.java
                )?.newInstance() as? AdjustTimeProtocol

            if (adjustTimeProtocol == null) {
                // The error result is an OpenDoorStepBean filled with cmd and commandId from
                // adjustTimeBean.timeCmd, so this failure carries the identifiers of the requested
                // time command.
                callback.onStep(
                    AdjustTimeStepEnum.UnKnow, BleResultBean(
                        OpenDoorStepBean(cmd = adjustTimeBean.timeCmd.cmd, commandId = adjustTimeBean.timeCmd.commandId),
                        BusError.UN_SUPPORT_FAIL
                    )
                )
                return
            }

            // Calibration takes over the shared slot and cancels any earlier flow.
            openDoorJob?.cancel()
            openDoorJob = CoroutineScope(Dispatchers.Main).launch {
                //打开蓝牙
                val bleManager = BleManager(activity)
                val enableBleResult = bleManager.enableBle()
                if (!enableBleResult.result) {
                    // The enable failure is reported with the same command identifiers as the
                    // unsupported-version case.
                    callback.onStep(AdjustTimeStepEnum.UnKnow, BleResultBean(
                        OpenDoorStepBean(cmd = adjustTimeBean.timeCmd.cmd, commandId = adjustTimeBean.timeCmd.commandId),
                        enableBleResult.bleError))
                    return@launch
                }

                // 开始校准时间流程
                adjustTimeProtocol.adjustTime(activity, adjustTimeBean, bleConfig, callback)
            }

            openDoorJob?.invokeOnCompletion {
                // Closes the time-adjust protocol's gatt once its job ends.
                adjustTimeProtocol.gatt?.close()
            }
        }


        /**
         * Cancels the current flow, if any. Cancellation also fires that flow's own handler, which
         * closes its gatt.
         */
        fun release() {
            // The handler is registered before cancel so the slot is cleared once the job
            // finishes, if it still holds that job. If the job has already completed, kotlinx runs
            // the handler at once. With no job, nothing happens.
            val job = openDoorJob
            job?.invokeOnCompletion {
                if (openDoorJob === job) openDoorJob = null
            }
            job?.cancel()
        }

    }
}
