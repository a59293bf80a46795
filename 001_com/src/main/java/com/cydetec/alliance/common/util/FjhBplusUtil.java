/*
 * Reports whether the current app flavor is FJH or B_PLUS, or B_PLUS alone. Both static checks
 * first let PatchProxy.proxy answer, and they consult AppFlavor only when its result is not
 * supported.
 */
package com.cydetec.alliance.common.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import flavor.AppFlavor;

public class FjhBplusUtil {
  public static ChangeQuickRedirect changeQuickRedirect;

  public FjhBplusUtil() {
  }

  public static boolean isFjhOrBplusChannel() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 30704, new Class[0], Boolean.TYPE);
    // The || short-circuits, so B_PLUS.isCurrent() is queried only when FJH is not current.
    return result.isSupported ? (Boolean)result.result : AppFlavor.FJH.isCurrent() || AppFlavor.B_PLUS.isCurrent();
  }

  public static boolean isBplusChannel() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 30705, new Class[0], Boolean.TYPE);
    return result.isSupported ? (Boolean)result.result : AppFlavor.B_PLUS.isCurrent();
  }
}
