/*
 * Host callbacks for conversation list rows that are not plain conversations: a single account
 * row, a folded-accounts row and a folded abnormal-users row. Each row kind has a tap method and a
 * long-press method. Each method gets the activity, the row's data and the view that was touched.
 * The long-press methods return a boolean, as View.OnLongClickListener does.
 */
package com.cydetec.sdk.chatui.init.dependency;

import android.content.Context;
import android.view.View;

import com.cydetec.sdk.chatui.conv.convlist.ConvListAccountBean;
import com.cydetec.sdk.chatui.conv.convlist.ConvListFoldedAccountBean;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.ConvUserFoldGroupInfo;

import java.util.List;

/** What the host does when a special row of the conversation list (account, folded accounts, folded users) is tapped or long-pressed. */
public interface IChatConvListDependency {
    /**
     * position is the row's place in the conversation list.
     */
    void onOfficialAccountItemClicked(Context activity, ConvListAccountBean accountBean, View view, int position);

    boolean onNotityAccountItemLongClick(Context activity, ConvListAccountBean accountBean, View view);

    void onFoldedAccountItemClicked(Context activity, ConvListFoldedAccountBean foldedAccountBean, View view);

    boolean onFoldedAccountItemLongClick(Context activity, ConvListFoldedAccountBean foldedAccountBean, View view);

    /**
     * Gets the server's fold group info together with the conversations folded under it.
     */
    void onFoldedAbnormalUserItemClicked(Context activity, ConvUserFoldGroupInfo groupInfo, List<ConvBean> convBeans, View view);

    boolean onFoldedAbnormalUserItemLongClick(Context activity, ConvUserFoldGroupInfo groupInfo, List<ConvBean> convBeans, View view);
}
