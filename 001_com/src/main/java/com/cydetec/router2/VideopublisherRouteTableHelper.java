/*
 * Registers this module's single route: fillMapping inserts the publish-page URI into the shared
 * RouteTable, mapped to the video publish list activity class.
 */
package com.cydetec.router2;

import com.prirevio.video.publisher.ui.publishList.VideoPublishListActivity;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VideopublisherRouteTableHelper implements RouteTableHelper {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void fillMapping(RouteTable table) {
    // When the Robust patch proxy reports that a patch supports this method, the patch has already
    // handled the call and the insert below is skipped.
    if (PatchProxy.proxy(new Object[]{table}, this, changeQuickRedirect, false, 56519,
        new Class[]{RouteTable.class}, void.class).isSupported) {
      return;
    }
    table.insert("cydetec://agc/publish/page", VideoPublishListActivity.class);
  }
}
