/* Stand-in for the core of the anti-fraud SDK (com.cyrivia.support antispam), which is not in the tree: the service host of each app, moved onto this machine's backend
 * setting when one is set. */
package com.cyrivia.support.antispam.net;

import com.cydetec.httpservice.HttpService;

public final class ASUriConfig {
    private static final String HOST = "https://antispam.example/";

    private ASUriConfig() {
    }

    public static String getHostUriBase(String appId) {
        return HttpService.resolveBaseUrl(HOST);
    }
}
