package com.prirevio.lease.iot.ble.bean

import java.io.Serializable

/**
 * 添加指纹命令管理
 */
class AddFingerprintCmdBean(
    bldCmd: List<String>,
    cmd: String?,
    commandId: String?,
    val readProgressCmd: List<String?>,
    val addPasswordIdBleCmd: List<String?>
) : BaseCmdBean(bldCmd, cmd, commandId), Serializable {
}
