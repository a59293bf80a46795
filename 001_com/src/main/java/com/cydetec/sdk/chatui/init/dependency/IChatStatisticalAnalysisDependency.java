/*
 * Callbacks the chat UI makes when the user clicks, searches or sees something, so the host app
 * can record it. Each method passes the message, conversation, keyword or tracking values the
 * event concerns, and returns nothing.
 */
package com.cydetec.sdk.chatui.init.dependency;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

/** Where the chat UI reports what the user did, for the host's statistics. */
public interface IChatStatisticalAnalysisDependency {
    void onIMCardButtonClickEvent(Msg msg, ConvBean convBean, String buttonText, String action);

    /**
     * The conversation type and id arrive as strings here, unlike the long convId that jumpToChat
     * takes.
     */
    void onWithDrawTextMsgReEditEvent(String convType, String convId);

    void onSearchEditTextClick(String keyword);

    void onSearchEditTextExposure(String keyword);

    void onMsgCollapsedItemClickEvent(Msg msg, ConvBean convBean, String collapseText);

    void onGroupMemberPageChatButtonClick(String convId);

    void onConvListBannerExposureEvent(String needGroupPid, String trackingId);

    void onContactPageNewGroupClick();

    void onChatQuickFunctionExplore(ConvBean convBean, String summary);

    void onAllGroupPageItemClick();
}
