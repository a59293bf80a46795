/*
 * Implements CustomerErrorInterface by turning each upload overload into a
 * NonFatalErrorClient.ErrorBuilder call chain. The tag, error number and message go to the builder
 * constructor, the overload's optional extras are chained on, and build().upload() ends the chain.
 * @AutoService registers the class as a service provider for CustomerErrorInterface, so
 * java.util.ServiceLoader can find it without a direct reference. Every method first offers the
 * call to Robust's PatchProxy and returns early when the result reports it was handled.
 */
package com.ke.non_fatal_error;

import com.prirevio.crashlyinterface.non_fatal_error.CustomerErrorInterface;
import com.google.auto.service.AutoService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@AutoService(CustomerErrorInterface.class)
public class CustomerErrorImpl implements CustomerErrorInterface {
    /**
     * Hook read by PatchProxy.proxy; when the call is not handled there, isSupported is false and
     * the method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void upload(String tag, String errorNum, String msg) {
        // The arguments and their declared parameter types go to the proxy so this exact overload
        // can be matched; a supported result ends the call before any builder is made.
        if (PatchProxy.proxy(new Object[]{tag, errorNum, msg}, this, changeQuickRedirect, false, 25538,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        NonFatalErrorClient.ErrorBuilder errorBuilder = new NonFatalErrorClient.ErrorBuilder(tag, errorNum, msg);
        // Plain report: no custom JSON, stack trace, domain or code is added.
        errorBuilder.build().upload();
    }

    @Override
    public void upload(String tag, String errorNum, String msg, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{tag, errorNum, msg, throwable}, this, changeQuickRedirect, false, 25539,
                new Class[]{String.class, String.class, String.class, Throwable.class}, void.class).isSupported) {
            return;
        }
        NonFatalErrorClient.ErrorBuilder errorBuilder = new NonFatalErrorClient.ErrorBuilder(tag, errorNum, msg);
        // The Throwable is attached as the report's stack trace before building.
        errorBuilder.withCustomStackTrace(throwable).build().upload();
    }

    @Override
    public void upload(String tag, String errorNum, String msg, String customInfo, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{tag, errorNum, msg, customInfo, throwable}, this, changeQuickRedirect, false, 25540,
                new Class[]{String.class, String.class, String.class, String.class, Throwable.class}, void.class).isSupported) {
            return;
        }
        NonFatalErrorClient.ErrorBuilder errorBuilder = new NonFatalErrorClient.ErrorBuilder(tag, errorNum, msg);
        // customInfo is handed over as a raw string and is not parsed here; the JSON is set before
        // the stack trace in the chain.
        errorBuilder.withCustomJson(customInfo)
                .withCustomStackTrace(throwable)
                .build().upload();
    }

    @Override
    public void upload(String tag, String errorNum, String msg, String customInfo, String customErrorDomain, int customErrorCode) {
        // The int is boxed because the argument array is Object[], while the type array keeps
        // int.class so the primitive signature still matches.
        if (PatchProxy.proxy(new Object[]{tag, errorNum, msg, customInfo, customErrorDomain, new Integer(customErrorCode)}, this,
                changeQuickRedirect, false, 25541,
                new Class[]{String.class, String.class, String.class, String.class, String.class, int.class},
                void.class).isSupported) {
            return;
        }
        NonFatalErrorClient.ErrorBuilder errorBuilder = new NonFatalErrorClient.ErrorBuilder(tag, errorNum, msg);
        // This overload adds no stack trace and sends an error domain and code instead.
        errorBuilder.withCustomJson(customInfo)
                .customErrorDomain(customErrorDomain)
                .customErrorCode(customErrorCode)
                .build().upload();
    }
}
