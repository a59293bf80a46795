/*
 * Plain holder for a method name, its arguments and a type, each a string that stays null until
 * assigned; toString renders the whole object as JSON.
 */
package com.ke.flutterrunner.web;

import com.cydetec.common.utils.json.JsonTools;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FlutterWebRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String method = null;
    public String args = null;
    public String type = null;

    FlutterWebRequest() {}

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15386,
                new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Reached only when the PatchProxy hook does not supply a result; JsonTools serializes the
        // public fields into a JSON string.
        return JsonTools.toJson(this);
    }
}
