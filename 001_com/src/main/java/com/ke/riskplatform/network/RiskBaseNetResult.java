/*
 * @Keep stops code shrinking from removing or renaming these fields.
 */
package com.ke.riskplatform.network;

import androidx.annotation.Keep;

/**
 * 风控平台接口返回的公共部分：错误码（0 成功）和错误信息。
 */
@Keep
public class RiskBaseNetResult {
    public int errno;
    public String error;
}
