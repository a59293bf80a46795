/*
 * Static state the rest of the chat UI reads. init stores the application context and the
 * signed-in user. The jump and statistics dependencies start as built-in defaults and go back to
 * them when set to null; the account conversation listener stays null until a host sets one.
 * Modules register an ExternalMsgType per message type in a SparseArray; registration and lookup
 * share the map's own lock, so they can run on different threads. getEventBus always returns one
 * private EventBus.
 */
package com.cydetec.sdk.chatui.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.IExternalMsgHandler;
import com.cydetec.sdk.chatui.init.dependency.IChatAccountConvLifecycleListener;
import com.cydetec.sdk.chatui.init.dependency.IChatJumpActivityDependency;
import com.cydetec.sdk.chatui.init.dependency.IChatStatisticalAnalysisDependency;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

import org.greenrobot.eventbus.EventBus;

/**
 * The chat UI's entry point: who is signed in, the host's dependencies, the chat UI's own event
 * bus, and the row handlers business modules registered for their message types.
 */
public final class ChatUiSdk {
    /** A message type registered by a module, with its handlers. */
    public static final class ExternalMsgType {
        public final int msgType;
        public final boolean supportRight;
        public final boolean supportLeft;
        /** How many views of this row kind the chat list keeps for reuse. */
        public final int maxRecycledViews;
        /**
         * The module's handler that the chat list uses for rows of this type.
         */
        public final IExternalMsgHandler handler;

        ExternalMsgType(int msgType, boolean supportRight, boolean supportLeft, int maxRecycledViews, IExternalMsgHandler handler) {
            this.msgType = msgType;
            this.supportRight = supportRight;
            this.supportLeft = supportLeft;
            this.maxRecycledViews = maxRecycledViews;
            this.handler = handler;
        }
    }

    /**
     * A bus separate from EventBus.getDefault; an event with no subscriber is neither logged nor
     * reposted as a NoSubscriberEvent.
     */
    private static final EventBus EVENT_BUS = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();
    /**
     * Keyed by msgType, so a type has at most one registration.
     */
    private static final SparseArray<ExternalMsgType> EXTERNAL_MSG_TYPES = new SparseArray<>();
    /**
     * Holds the application context, so keeping it static doesn't keep an activity alive.
     */
    private static Context sContext;
    private static MyInfo sMyInfo;
    /**
     * Never null: the setter swaps null for a new default.
     */
    private static IChatJumpActivityDependency sJumpDependency = new DefaultJumpDependency();
    private static IChatStatisticalAnalysisDependency sStatisticalDependency = new NoStatisticalDependency();
    /**
     * Null until set, so callers must check before calling it.
     */
    private static IChatAccountConvLifecycleListener sAccountConvLifecycleListener;

    private ChatUiSdk() {
    }

    public static void init(Context context, MyInfo myInfo) {
        // Only the application context is kept, whatever context the caller passes.
        sContext = context.getApplicationContext();
        sMyInfo = myInfo;
    }

    public static Context getContext() {
        return sContext;
    }

    public static MyInfo getMyInfo() {
        return sMyInfo;
    }

    public static void setMyInfo(MyInfo myInfo) {
        sMyInfo = myInfo;
    }

    public static EventBus getEventBus() {
        return EVENT_BUS;
    }

    public static void setChatJumpActivityDependency(IChatJumpActivityDependency dependency) {
        // Passing null goes back to the default, which opens pages by class.
        sJumpDependency = dependency == null ? new DefaultJumpDependency() : dependency;
    }

    public static IChatJumpActivityDependency getChatJumpActivityDependency() {
        return sJumpDependency;
    }

    public static void setChatStatisticalAnalysisDependency(IChatStatisticalAnalysisDependency dependency) {
        sStatisticalDependency = dependency == null ? new NoStatisticalDependency() : dependency;
    }

    public static IChatStatisticalAnalysisDependency getChatStatisticalAnalysisDependency() {
        return sStatisticalDependency;
    }

    /** The listener the chat page tells when the user enters and leaves an account conversation (null: none). */
    public static void setChatAccountConvLifecycleListener(IChatAccountConvLifecycleListener listener) {
        sAccountConvLifecycleListener = listener;
    }

    public static IChatAccountConvLifecycleListener getChatAccountConvLifecycleListener() {
        return sAccountConvLifecycleListener;
    }

    public static void goToLogin(Context context) {
        // The default does nothing here, so no login page opens until the host sets its own
        // dependency.
        sJumpDependency.goToLogin(context);
    }

    public static void registerMessageHandler(int msgType, boolean supportRight, boolean supportLeft, int maxRecycledViews,
                                              IExternalMsgHandler handler) {
        // Registering the same type again replaces the earlier handler.
        synchronized (EXTERNAL_MSG_TYPES) {
            EXTERNAL_MSG_TYPES.put(msgType, new ExternalMsgType(msgType, supportRight, supportLeft, maxRecycledViews, handler));
        }
    }

    public static ExternalMsgType getExternalMsgType(int msgType) {
        synchronized (EXTERNAL_MSG_TYPES) {
            // Null when no module registered this type.
            return EXTERNAL_MSG_TYPES.get(msgType);
        }
    }

    /** Opens pages by class; the host replaces it to open its own profile and login pages. */
    private static final class DefaultJumpDependency implements IChatJumpActivityDependency {
        @Override
        public void jumpToUserProfileActivity(Context context, String ucid, int userType, String userProfileBaseUrl) {
        }

        @Override
        public void jumpToActivityByAppContext(Context context, Class<?> activityClass, Bundle extras) {
            Intent intent = new Intent(context, activityClass);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // NEW_TASK lets the start succeed from a non-activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        @Override
        public void goToLogin(Context context) {
        }

        @Override
        public void jumpToChat(Context context, long convId) {
        }
    }

    /** Records nothing until the host sets its statistics. */
    private static final class NoStatisticalDependency implements IChatStatisticalAnalysisDependency {
        /**
         * Every callback in this class is empty, so nothing is recorded.
         */
        @Override
        public void onIMCardButtonClickEvent(Msg msg, ConvBean convBean, String buttonText, String action) {
        }

        @Override
        public void onWithDrawTextMsgReEditEvent(String convType, String convId) {
        }

        @Override
        public void onSearchEditTextClick(String keyword) {
        }

        @Override
        public void onSearchEditTextExposure(String keyword) {
        }

        @Override
        public void onMsgCollapsedItemClickEvent(Msg msg, ConvBean convBean, String collapseText) {
        }

        @Override
        public void onGroupMemberPageChatButtonClick(String convId) {
        }

        @Override
        public void onConvListBannerExposureEvent(String needGroupPid, String trackingId) {
        }

        @Override
        public void onContactPageNewGroupClick() {
        }

        @Override
        public void onChatQuickFunctionExplore(ConvBean convBean, String summary) {
        }

        @Override
        public void onAllGroupPageItemClick() {
        }
    }
}
