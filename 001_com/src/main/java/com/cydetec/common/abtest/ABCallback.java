/*
 * Receives either the AB test list, which may be null, or an error code string.
 */
package com.cydetec.common.abtest;

import androidx.annotation.Nullable;

import com.cydetec.common.abtest.internal.NewAbBeans;

import java.util.List;

public interface ABCallback {
    void onABTestReceived(@Nullable List<NewAbBeans> abBeans);
    void onError(String errorCode);
}
