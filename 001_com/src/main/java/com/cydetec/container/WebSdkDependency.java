/*
 * Gives the web SDK a debug flag and a token plus access-key credentials, all annotated non-null.
 */
package com.cydetec.container;

import androidx.annotation.NonNull;

public interface WebSdkDependency {

    public boolean isDebug();

    @NonNull
    public String getToken();

    @NonNull
    public String getAccessKeyId();

    @NonNull
    public String getAccessKeySecret();

}
