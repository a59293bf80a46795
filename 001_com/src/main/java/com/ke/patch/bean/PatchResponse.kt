/*
 * The hot-fix patch the server has for this app version (patch/checkUpdate): its version, where
 * to download it and the file's md5.
 */
package com.ke.patch.bean

import java.io.Serializable

class PatchResponse : Serializable {
    var appVersion: Long = 0 //补丁适用的应用版本
    var patchVersion: Long = 0 //补丁版本
    var downloadUrl: String? = null //下载地址
    var md5: String? = null //文件md5值
}
