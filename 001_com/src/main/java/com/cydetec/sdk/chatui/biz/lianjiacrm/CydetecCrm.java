/*
 * Sets up the CRM chat extension. init installs a conversation lifecycle listener, installs a
 * custom message processor on the IM singleton, and then registers message handlers keyed by
 * message type. Ten registrations cover the types that MsgContentUtils.getRedefineMsgType builds
 * from base 600 and subtypes 1 to 10. Each one supplies a factory that builds one row-handler
 * class for left and right messages alike, plus a CRMMsgDescriptionHandler. A final registration
 * under the bare 600 type gives only a description handler. Each method that builds or registers
 * something first asks Robust's PatchProxy whether a hot patch replaces it, and runs its own body
 * only when none does.
 */
package com.cydetec.sdk.chatui.biz.lianjiacrm;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.biz.lianjiacrm.handler.CRMHangUpHandler;
import com.cydetec.sdk.chatui.biz.lianjiacrm.handler.CRMIncomingLineHandler;
import com.cydetec.sdk.chatui.biz.lianjiacrm.handler.CRMIncomingLineSuccessHandler;
import com.cydetec.sdk.chatui.biz.lianjiacrm.handler.CRMMsgDescriptionHandler;
import com.cydetec.sdk.chatui.biz.lianjiacrm.handler.CRMSkillGroupResponseHandler;
import com.cydetec.sdk.chatui.biz.lianjiacrm.handler.CRMSystemHintHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.IExternalMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgItemHandler;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.MsgContentUtils;
import com.cydetec.sdk.chatui.util.MsgDescriptionHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Has only static members and is driven entirely through init.
 */
public class CydetecCrm {
    /**
     * Holds 10, the same value passed as the fourth argument of each subtype registration below.
     */
    public static final int CRM_MSG_CACHED_HANDLER_SIZE = 10;
    /**
     * Robust's redirect hook for this class's static methods. PatchProxy consults it to decide
     * whether init or registerCRMMsgHandler is replaced by a patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entry point for the extension. Each of the three steps installs shared state in the
     * ChatUiSdk or IM singleton rather than in this class, so the effects outlive the call.
     * Handler registration comes after the listener and the message processor are set.
     */
    public static void init() {
        // Robust short-circuit. When a patch handles the call, isSupported is true and the
        // original body is skipped. The arguments are an empty parameter list, a null receiver
        // because the method is static, true for static, this method's own id, and Void as the
        // return type.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 57074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatUiSdk.setChatAccountConvLifecycleListener(new CydetecCrmLifecycleImpl());
        IM.getInstance().setMsgCustomProcessor(new CydetecCRMMsgCustomerProcessor());
        // The registrations pass factories, not handler instances. Each CRM handler object is
        // created only when one of the new... methods below is called.
        registerCRMMsgHandler();
    }

    /**
     * Registers eleven message types with ChatUiSdk. For subtypes 1 to 10 the call passes true,
     * true and 10, and the factory returns the same handler class for left and right rows, so a
     * CRM message is handled by one class whichever side it falls on. Subtypes 8, 10, 5, 4, 7 and
     * 6 share CRMSystemHintHandler, while 3, 2, 9 and 1 each get their own class. A new subtype
     * needs one more registration in the same shape.
     */
    private static void registerCRMMsgHandler() {
        // Same Robust short-circuit as in init, under this method's own id.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 57075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Subtype 8 is the first of six subtypes rendered by CRMSystemHintHandler.
        // getRedefineMsgType turns base 600 and the subtype into the type key passed to ChatUiSdk.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 8), true, true, 10, new IExternalMsgHandler() {
            // Each anonymous handler declares its own static redirect field. A Robust patch set on
            // one of these classes therefore redirects only that registration's methods.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                // Instance-method form of the Robust check. It passes this as the receiver and
                // false for non-static. When isSupported is true, the patched result is cast to
                // the declared return type and returned.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57077, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                // Each call builds a fresh CRMSystemHintHandler from the given parameter; nothing
                // is cached or reused in this factory.
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57076, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                // Left rows get the same class as right rows, so subtype 8 is handled identically
                // in either direction.
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                // Parameterless form of the check: an empty argument array, and
                // MsgDescriptionHandler.class as the return type.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57078, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                // Description handling for every CRM subtype in this file comes from a new
                // CRMMsgDescriptionHandler, whichever row handler the subtype uses.
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 10 is again a system hint, with the same flags and count as subtype 8.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 10), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57084, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57083, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57085, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 5 is a system hint, with the same flags and count.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 5), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57087, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57086, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57088, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 4 is a system hint, with the same flags and count.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 4), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57090, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57089, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57091, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 7 is a system hint, with the same flags and count.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 7), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57093, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57092, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57094, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 6 is the last of the six system-hint subtypes.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 6), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57096, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57095, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSystemHintHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57097, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 3 switches the row handler to CRMHangUpHandler. The flags, count and description
        // handler stay the same as for the system-hint subtypes.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 3), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57099, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMHangUpHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57098, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMHangUpHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57100, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 2 uses CRMIncomingLineSuccessHandler for both sides.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 2), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57102, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                // Like every factory here, this builds a new success handler from the parameter on
                // each call.
                return new CRMIncomingLineSuccessHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57101, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMIncomingLineSuccessHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57103, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 9 uses CRMSkillGroupResponseHandler for both sides.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 9), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57105, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSkillGroupResponseHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57104, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMSkillGroupResponseHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57106, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Subtype 1 uses CRMIncomingLineHandler for both sides. It is the last subtype registered,
        // although its number is the lowest.
        ChatUiSdk.registerMessageHandler(MsgContentUtils.getRedefineMsgType(600, 1), true, true, 10, new IExternalMsgHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57080, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMIncomingLineHandler(msgHandlerParam);
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{msgHandlerParam}, this, changeQuickRedirect, false, 57079, new Class[]{MsgHandlerParam.class}, MsgItemHandler.class);
                if (result.isSupported) {
                    return (MsgItemHandler) result.result;
                }
                return new CRMIncomingLineHandler(msgHandlerParam);
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57081, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                return new CRMMsgDescriptionHandler();
            }
        });
        // Base CRM type: only supplies a description handler, no item views
        ChatUiSdk.registerMessageHandler(600, false, false, 0, new IExternalMsgHandler() {
            // Unlike the subtype registrations, this one passes false, false and 0. Only
            // newMsgDescriptionHandler consults this redirect field; the two item factories have
            // no Robust check, so a patch cannot replace them, and they always return null.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                return null;
            }

            @Override
            public MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam) {
                return null;
            }

            @Override
            public MsgDescriptionHandler newMsgDescriptionHandler() {
                // The patch check still guards this method, so a patch can replace the base type's
                // description handler just as it can for the subtypes.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57082, new Class[0], MsgDescriptionHandler.class);
                if (result.isSupported) {
                    return (MsgDescriptionHandler) result.result;
                }
                // The bare 600 type gets the same description class as subtypes 1 to 10. A message
                // whose type is only the base therefore still has its description handled by
                // CRMMsgDescriptionHandler, though it has no row handler.
                return new CRMMsgDescriptionHandler();
            }
        });
    }
}
