/*
 * Plug-in contract for a dispatcher extension that is named, initialised through init, builds
 * request handles for route requests and dispatches a URI with an argument map.
 */
package com.cydetec.router2.i;

import androidx.annotation.Keep;

import com.cydetec.router2.AbsRequestHandle;
import com.cydetec.router2.RouteRequest;

import java.util.Map;

/**
 * 分发器扩展
 */
@Keep
public interface IRouterExtension {

  String name();

  void init();

  AbsRequestHandle createRequestHandle(RouteRequest request);

  /**
   * 接口版本，默认为0
   */
  default int version() {
    return 0;
  }

  boolean dispatch(String uri, Map<String, Object> arguments);
}
