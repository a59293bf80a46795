/*
 * Fluent contract for building one route request: the parameter and intent setters each return an
 * IRouter so calls can be chained, and a terminal call then acts on everything collected.
 * Arguments are added per key through typed with overloads or in bulk through a Bundle, and
 * navigation options such as animations, request code and flags are set the same way before the
 * request is run.
 */
package com.cydetec.router2;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.AnimRes;

import com.cydetec.router2.v2.RNode;

import java.util.ArrayList;

public interface IRouter {
  // 跳转相关
  IRouter anim(@AnimRes int enterAnim, @AnimRes int exitAnim);

  /**
   * Each navigate overload starts the route from a different host: a Context here, or a framework
   * or androidx fragment below.
   */
  boolean navigate(Context context);

  /**
   * act-fragment call frag
   */
  boolean navigate(android.app.Fragment fragment);

  /**
   * Same as the framework-fragment overload, but for an androidx fragment host.
   */
  boolean navigate(androidx.fragment.app.Fragment fragment);

  /**
   * only get fragment,don't call {@link #navigate}
   */
  Object getFragment(Context context);

  Object call();

  boolean findMethodTarget();


  /**
   * Implementations that do not override this return Boolean false, boxed as an Object.
   */
  default Object auto() {
    return false;
  }

  // 参数相关

  IRouter with(String key, String value);

  IRouter with(String key, String[] value);

  IRouter with(String key, ArrayList value);

  IRouter with(String key, Boolean value);

  IRouter with(String key, boolean[] value);

  IRouter with(String key, Character value);

  IRouter with(String key, char[] value);

  IRouter with(String key, Byte value);

  IRouter with(String key, byte[] value);

  IRouter with(String key, Short value);

  IRouter with(String key, short[] value);

  IRouter with(String key, Integer value);

  IRouter with(String key, int[] value);

  IRouter with(String key, Float value);

  IRouter with(String key, float[] value);

  IRouter with(String key, Long value);

  IRouter with(String key, long[] value);

  IRouter with(String key, Double value);

  IRouter with(String key, double[] value);

  IRouter with(String key, CharSequence value);

  IRouter with(String key, CharSequence[] value);

  IRouter with(String key, SparseArray value);

  IRouter with(String key, Bundle value);

  IRouter with(String key, Context value);

  /**
   * Registers a callback under a key, alongside the ordinary argument values.
   */
  IRouter with(String key, IRouterCallback callback);

  /**
   * Adds a whole Bundle of arguments at once instead of one key at a time.
   */
  IRouter with(Bundle bundle);

  IRouter requestCode(int code);

  IRouter setData(Uri data);

  IRouter setType(String type);

  IRouter setAction(String action);

  IRouter addFlags(int flags);

  IRouter setPluginPackageName(String pkgName);

  /**
   * Exposes the RNode behind this request.
   */
  RNode node();
}
