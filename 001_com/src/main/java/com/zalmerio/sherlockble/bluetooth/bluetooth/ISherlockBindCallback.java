package com.zalmerio.sherlockble.bluetooth.bluetooth;

import androidx.annotation.Keep;

import com.zalmerio.sherlockble.bluetooth.entities.Sherlock;
import com.zalmerio.sherlockble.bluetooth.exception.BindError;

/**
 * 绑定时的回调方法
 */
@Keep
public interface ISherlockBindCallback {

    /**
     * 当绑定成功
     * @param sherlock 绑定出的设备信息
     * */
    void onSuccess(Sherlock sherlock);

    /**
     * 当绑定失败
     * @param error 错误详情
     * */
    void onError(BindError error);

    /**
     * 当开始绑定
     * */
    void onStartBind();
}
