package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.ConvBean;

import java.util.List;

/** Told when conversations change: created, updated by a new message, or deleted. */
public interface ConvListener {
    void onConvChanged(List<ConvBean> convs);

    void onConvDeleted(List<Long> convIds);
}
