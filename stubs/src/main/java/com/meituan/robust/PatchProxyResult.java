/* Stand-in for the Robust hot-fix runtime: what PatchProxy.proxy answers. */
package com.meituan.robust;

public class PatchProxyResult {
    /** True when a patch ran in place of the method; the method then returns {@link #result}. */
    public boolean isSupported;
    public Object result;
}
