/*
 * Integer codes for the phases of sending a command, reported through
 * ISherlockCommandCallback.onCommandStep.
 */
package com.zalmerio.sherlockble.bluetooth.constants;

import androidx.annotation.Keep;

/**
 * Values are not declared in numeric order (CONNECTING 0x11 comes before SEARCH 0x10), so compare
 * steps by constant, not by declaration position.
 */
@Keep
public interface CommandStep {

    /**
     * 无步骤
     * */
    int COMMAND_STEP_NONE = 0;

    /**
     * 当开始连接
     * */
    int COMMAND_STEP_CONNECTING = 0X11;

    /**
     * 搜索中
     * */
    int COMMAND_STEP_SEARCH = 0X10;

    /**
     * 当连接成功
     * */
    int COMMAND_STEP_CONNECTED = 0X22;

    /**
     * 鉴权中
     * */
    int COMMAND_STEP_AUTH = 0X21;

    /**
     * 请求随机数中
     * */
    int COMMAND_STEP_AUTH_NONCE = 0X20;

    /**
     * 登录中
     * */
    int COMMAND_STEP_LOGIN = 0X30;

    /**
     * 请求命令中
     * */
    int COMMAND_STEP_SEND_COMMAND = 0X40;

    /**
     * 分析异常
     */
    int COMMAND_STEP_ANALYZE_ERROR = 0X51;

    /**
     * 发命令成功
     */
    int COMMAND_STEP_SUCCESS = 0X52;

    /**
     * 发命令出错
     */
    int COMMAND_STEP_ERROR = 0X50;

}
