/*
 * Declares the callbacks that a host implementation supplies for chat message interactions: link
 * and phone taps, message clicks and long clicks, image taps, and context menus. The menu methods
 * fit together, since buildCopyMenu and buildTranspondMenu each return a MenuItem that can be
 * collected into the list handed to showMenus.
 */
package com.cydetec.sdk.chatui.init.dependency;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydetec.sdk.chatui.conv.bean.ChatImageBrowseBean;
import com.cydetec.sdk.chatui.conv.chat.chatintent.ConvInfoExtras;
import com.cydetec.sdk.chatui.init.dependency.impl.MenuItem;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.net.response.GroupConvConfig;

import java.util.List;

public interface IChatMsgOperationDependency {

    void onUrlClick(@NonNull Context context, String url);

    void onTelLinkClick(@NonNull Context context, String tel);

    /**
     * Takes both an application and an activity context; extraBase and convInfoExtras are the only
     * arguments without a non-null mark.
     */
    void onMsgClick(@NonNull Context applicationContext, @NonNull Context activityContext,
                    @NonNull ConvBean convBean, @NonNull Msg msg, @NonNull View view, int extraBase, ConvInfoExtras convInfoExtras);

    /**
     * groupConvConfig is the only parameter without a non-null mark, so implementations must cope
     * with null.
     */
    void onMsgLongClick(@NonNull Context activity,
                        @NonNull Context applicationContext,
                        @NonNull ConvBean convBean,
                        GroupConvConfig groupConvConfig,
                        @NonNull Msg msg,
                        @NonNull View view);

    void onImageMsgClick(@NonNull Context context,
                         @NonNull ConvBean convBean,
                         @NonNull Msg message,
                         @NonNull View view,
                         @NonNull List<ChatImageBrowseBean> imgList, int currentPos, int base, ConvInfoExtras convInfoExtras);

    MenuItem buildCopyMenu(@NonNull Context activity, @NonNull final ConvBean convBean, @NonNull final Msg msg);

    MenuItem buildTranspondMenu(@NonNull Context activity, @NonNull final ConvBean convBean, @NonNull final Msg msg);

    /**
     * Only list is marked non-null, so the contexts and anchorView may arrive null.
     */
    void showMenus(Context applicationContext, Context activity, @NonNull List<MenuItem> list, View anchorView);

}
