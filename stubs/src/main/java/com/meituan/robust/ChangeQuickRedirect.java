/*
 * Stand-in for the Robust hot-fix runtime (com.meituan.robust), which is not served by Maven.
 * A patch installs a ChangeQuickRedirect into a class's static changeQuickRedirect field; with none installed,
 * every method runs its own body.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
    /** Whether the patch replaces the method with this key ("class:number"). */
    boolean isSupport(String methodKey, Object[] args);

    /** Runs the patched method; args[args.length - 1] is the receiver (null for a static method). */
    Object accessDispatch(String methodKey, Object[] args);
}
