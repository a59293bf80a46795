package com.cydetec.webview.download.model;

import java.io.Serializable;

/** One offline H5 package that is installed. */
public class PackageInfo implements Serializable {

    /** Maps the URLs of a page or its static files onto the package's local files. */
    public static class TargetMapping implements Serializable {
    }
}
