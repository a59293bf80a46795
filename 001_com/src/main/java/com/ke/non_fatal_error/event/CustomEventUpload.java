/*
 * Static entry points for custom metric events. Each call wraps its arguments in a new
 * LJCustomEventBean, passes it to a new CustomEventClient and calls uploadWithUrlCallBack, so no
 * client is reused between calls.
 */
package com.ke.non_fatal_error.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CustomEventUpload {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param name 指标名称。如果name为支付耗时，建议粒度为功能方/页面定义，例如：
     *             pay.createOrder.costTime
     * @param code 错误码
     * @param val  值
     */
    public static void uploadCustomEvent(String name, String code, double val) {
        // val is boxed into a Double for the Object[] argument array, while double.class keeps the
        // primitive signature for matching.
        if (PatchProxy.proxy(new Object[]{name, code, new Double(val)}, null, changeQuickRedirect, true, 25622,
                new Class[]{String.class, String.class, double.class}, void.class).isSupported) {
            return;
        }
        LJCustomEventBean eventBean = new LJCustomEventBean(name, code, val);
        CustomEventClient eventClient = new CustomEventClient(eventBean);
        eventClient.uploadWithUrlCallBack();
    }

    /**
     * @param name       指标名称。如果name为支付耗时，建议粒度为功能方/页面定义，例如：
     *                   pay.createOrder.costTime
     * @param code       错误码
     * @param val        值
     * @param extendJson 扩展信息 JSON
     */
    public static void uploadCustomEvent(String name, String code, double val, String extendJson) {
        if (PatchProxy.proxy(new Object[]{name, code, new Double(val), extendJson}, null, changeQuickRedirect, true, 25623,
                new Class[]{String.class, String.class, double.class, String.class}, void.class).isSupported) {
            return;
        }
        // extendJson is passed on as given and is not parsed or checked here.
        LJCustomEventBean eventBean = new LJCustomEventBean(name, code, val, extendJson);
        CustomEventClient eventClient = new CustomEventClient(eventBean);
        eventClient.uploadWithUrlCallBack();
    }
}
