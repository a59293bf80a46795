/*
 * Opens the chat detail screen for a user through the common router, passing userId and a
 * from_out_side flag set to true.
 */
package com.cydetec.smartband.bus;

import android.content.Context;
import android.os.Bundle;

import com.cydetec.iot.common.bus.NewCommonBusUtil;

public class BusUtil {

    public static void goToChat(Context context, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putBoolean("from_out_side", true);

        NewCommonBusUtil.start(context, "lianjiaalliance://im/chat_detail", bundle);
    }

}
