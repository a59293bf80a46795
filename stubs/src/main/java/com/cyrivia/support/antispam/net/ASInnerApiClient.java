/* Stand-in for the core of the anti-fraud SDK (com.cyrivia.support antispam), which is not in the tree: its API client, which keeps what the host gives (headers, base URL)
 * and sends nothing. */
package com.cyrivia.support.antispam.net;

import com.cydetec.httpservice.interceptor.HeaderInterceptor;

public final class ASInnerApiClient {
    public interface IApiClientListener {
        HeaderInterceptor getHeaders();

        String getBaseUrl();
    }

    private static IApiClientListener sListener;

    private ASInnerApiClient() {
    }

    public static void init(IApiClientListener listener) {
        sListener = listener;
    }
}
