/*
 * Envelope for one event: a type, a name, the shared DTCommonParam, props of the caller's type T
 * and a free-form extra. Like DTCommonParam, it can only be built and read inside its package and
 * exposes setters alone.
 */
package com.cydetec.webview.dig.dt;

import com.meituan.robust.ChangeQuickRedirect;

public class DTParam<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    String type;
    DTCommonParam common;
    String name;
    T props;
    Object extra;

    DTParam() {}

    public void setType(String type) {
        this.type = type;
    }

    public void setCommon(DTCommonParam common) {
        this.common = common;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProps(T props) {
        this.props = props;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

}
