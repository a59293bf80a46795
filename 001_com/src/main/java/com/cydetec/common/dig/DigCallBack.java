package com.cydetec.common.dig;

/** The end of one upload. */
public interface DigCallBack {
    void success();

    void error(Throwable e);
}
