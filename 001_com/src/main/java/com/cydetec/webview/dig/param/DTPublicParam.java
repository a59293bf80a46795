package com.cydetec.webview.dig.param;

import java.io.Serializable;

/** Base of the parameters an H5 package performance event carries. */
public class DTPublicParam implements Serializable {
}
