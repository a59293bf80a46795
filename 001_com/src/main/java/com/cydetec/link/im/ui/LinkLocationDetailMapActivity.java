/*
 * Registers the chat library's location detail map screen under a router URI and inherits all of
 * its behavior unchanged.
 */
package com.cydetec.link.im.ui;

import com.cydetec.router2.annotation.Route;
import com.cydetec.sdk.chatui.component.location.LocationDetailMapActivity;

@Route(desc = "位置详情页", value = "lianjiaalliance://ljim/openLocationPreview")
public class LinkLocationDetailMapActivity extends LocationDetailMapActivity {

}
