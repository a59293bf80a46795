package com.zalmerio.sherlockble.bluetooth.callbacks;

import androidx.annotation.Keep;

import com.zalmerio.sherlockble.bluetooth.enumerations.OTAResult;

/**
 * 固件更新回调
 */
@Keep
public interface IOtaCallback {
    /**
     *固件更新开始
     * */
    void onUpdateStart();

    /**
     * 固件更新进行中
     *
     * @param totalCount   总需要写入的固件数据大小
     * @param currentCount 已经写入的固件数据量
     * @param progress     固件更新百分比
     */
    void onUpdateProgress(int totalCount, int currentCount, int progress);

    /**
     * 固件更新过程中发生了错误
     *
     * @param error 错误详情
     */
    void onUpdateError(OTAResult error);

    /**
     * 固件更新结束
     *
     * @param stage  OTA更新进行到的阶段
     * @param status 0代表成功，其它代表错误
     * @param error  错误信息，status不为0时有效
     */
    void onUpdateCompleted(int stage, int status, int error);
}
