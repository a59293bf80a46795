/*
 * Plain Flutter activity that, once super.onCreate has set up the Flutter view, registers the
 * router plugin and then every plugin listed in the generated registrant, with itself as the
 * plugin registry.
 */
package com.cydetec.flutter.link.common.view;

import android.os.Bundle;

import com.prirevio.flutter.base.plugins.RouterPlugin;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.flutter.app.FlutterActivity;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10432, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    RouterPlugin.init(this);
    GeneratedPluginRegistrant.registerWith(this);
  }
}
