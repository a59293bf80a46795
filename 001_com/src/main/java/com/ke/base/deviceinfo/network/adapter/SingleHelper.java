/*
 * Adapts Retrofit calls to RxJava 1 Single by wrapping an existing Observable call adapter. The
 * wrapper reports the same response type and converts each adapted Observable with toSingle().
 */
package com.ke.base.deviceinfo.network.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import rx.Observable;
import rx.Single;

public final class SingleHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    SingleHelper() {
    }

    /**
     * The returned adapter keeps the given Observable adapter and delegates every call to it, so
     * both read the response body as the same type.
     */
    static CallAdapter<Object, Single<?>> makeSingle(final CallAdapter<Object, Observable<?>> callAdapter) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { callAdapter }, (Object)null, changeQuickRedirect, true, 6966, new Class[] { CallAdapter.class }, CallAdapter.class);
        return proxyResult.isSupported ? (CallAdapter)proxyResult.result : new CallAdapter<Object, Single<?>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public Type responseType() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6967, new Class[0], Type.class);
                return proxyResult.isSupported ? (Type)proxyResult.result : callAdapter.responseType();
            }

            public Single<?> adapt(Call<Object> call) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { call }, this, changeQuickRedirect, false, 6968, new Class[] { Call.class }, Single.class);
                // toSingle() signals an error if the Observable completes without an item or emits
                // more than one, so the call must yield exactly one value.
                return proxyResult.isSupported ? (Single)proxyResult.result : ((Observable)callAdapter.adapt(call)).toSingle();
            }
        };
    }
}
