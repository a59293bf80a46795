/* Stand-in for the core of the anti-fraud SDK (com.cyrivia.support antispam), which is not in the tree: its start. It keeps the application and sets up the API client;
 * the fraud checks themselves run on the vendor's service, which this stand-in does not reach. */
package com.cyrivia.support.antispam;

import android.app.Application;
import android.content.Context;

import com.cyrivia.support.PiKaChu;
import com.cyrivia.support.antispam.net.ASApiInitialization;

public final class ASInitialization {
    private ASInitialization() {
    }

    public static void init(Context context, IAntiSpamApi antiSpamApi) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            PiKaChu.init((Application) app);
        }
        ASApiInitialization.initApiClient(antiSpamApi);
    }
}
