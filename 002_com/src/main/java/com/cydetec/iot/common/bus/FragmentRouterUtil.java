package com.cydetec.iot.common.bus;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.cydetec.router2.Router;

public class FragmentRouterUtil {

    /**
     * 根据fragmentUrl创建Fragment
     *
     * @param context     上下文
     * @param fragmentUrl fragmentUrl
     * @return fragment
     */
    public static Fragment createFragment(Context context, String fragmentUrl) {
        // The cast throws ClassCastException if the route gives anything other than a support
        // Fragment. A null result passes through the cast.
        return (Fragment) Router.create(fragmentUrl).getFragment(context);
    }

}
