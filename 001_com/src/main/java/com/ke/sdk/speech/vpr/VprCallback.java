package com.ke.sdk.speech.vpr;

import com.ke.sdk.speech.vpr.bean.VprResultBean;

/**
 * 声纹录入的回调，随 VprConfig 传给 SDK；每次录入只回调一次：成功时给出声纹服务的登记结果，
 * 否则给出失败原因。
 */
public interface VprCallback {
    /** 用户未完成录入就离开了录入页。 */
    int ERROR_CANCEL = -1;
    /** 录音没能进行（没有录音权限，或麦克风打不开、读不出）。 */
    int ERROR_RECORD = -2;
    /** 声纹服务没有应答（网络或服务异常）。 */
    int ERROR_NETWORK = -3;
    /** 声纹服务的噪声检测未通过（环境噪声过大或没有人声），且重试次数已用完。 */
    int ERROR_NOISE = 2001;

    void onSuccess(VprResultBean result);

    /** code 为上面的值，或声纹服务拒绝时的错误码；msg 为说明。 */
    void onFail(int code, String msg);
}
