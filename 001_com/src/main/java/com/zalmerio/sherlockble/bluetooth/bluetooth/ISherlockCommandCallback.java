/*
 * Receives the outcome and progress of one command sent to a Sherlock device. onCommandStep
 * reports each phase with a CommandStep constant, and the exchange ends in onSuccess with the
 * device's DeviceResponse or in onError with a CommandSendException. getAuthInfo is the only
 * member that returns a value: it supplies the SherlockAuthInfo that the implementer holds for the
 * device.
 */
package com.zalmerio.sherlockble.bluetooth.bluetooth;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.zalmerio.sherlockble.bluetooth.constants.CommandStep;
import com.zalmerio.sherlockble.bluetooth.entities.device.SherlockAuthInfo;
import com.zalmerio.sherlockble.bluetooth.entities.request.SKeyUpdateRequest;
import com.zalmerio.sherlockble.bluetooth.entities.response.DeviceResponse;
import com.zalmerio.sherlockble.bluetooth.entities.response.GetDeviceStatusResponse;
import com.zalmerio.sherlockble.bluetooth.enumerations.BatteryStatus;
import com.zalmerio.sherlockble.bluetooth.exception.CommandSendException;

/**
 * 给设备发送命令时的回调方法
 */
@Keep
public interface ISherlockCommandCallback {

    /**
     * 当命令执行成功
     *
     * @param deviceResponse 设备的响应结果
     */
    void onSuccess(DeviceResponse deviceResponse);

    /**
     * 发送命令时出错
     *
     * @param error 错误详情
     */
    void onError(CommandSendException error);

    /**
     * 命令发送时所处步骤
     *
     * @param commandStep 步骤，具体看CommandStep的常量
     */
    void onCommandStep(@CommandStatus int commandStep);

    /**
     * 获取设备的鉴权信息
     */
    SherlockAuthInfo getAuthInfo();

    /**
     * Deprecated, but still part of the interface, so every implementer must define it, even if
     * only with an empty body.
     */
    @Deprecated
    void onReport(SKeyUpdateRequest result);

    @Deprecated
    void onGetAuthInfo(SherlockAuthInfo sherlockAuthInfo);

    /**
     * Unlike the report methods around it, this one is not deprecated; it delivers a
     * GetDeviceStatusResponse.
     */
    void onSDeviceStatusUpdate(GetDeviceStatusResponse response);

    @Deprecated
    void onBatteryStatus(BatteryStatus batteryStatus);

    /**
     * Limits onCommandStep's int to the listed CommandStep constants, which Android lint checks at
     * call sites; other ints still compile.
     */
    @Keep
    @IntDef({CommandStep.COMMAND_STEP_AUTH,
            CommandStep.COMMAND_STEP_AUTH_NONCE,
            CommandStep.COMMAND_STEP_CONNECTED,
            CommandStep.COMMAND_STEP_CONNECTING,
            CommandStep.COMMAND_STEP_LOGIN,
            CommandStep.COMMAND_STEP_NONE,
            CommandStep.COMMAND_STEP_SEARCH,
            CommandStep.COMMAND_STEP_SEND_COMMAND,
            CommandStep.COMMAND_STEP_ANALYZE_ERROR,
            CommandStep.COMMAND_STEP_SUCCESS,
            CommandStep.COMMAND_STEP_ERROR}
    )
    @interface CommandStatus {
    }

}
