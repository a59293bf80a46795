/*
 * Configures call-control buttons for the voice call screen. Each set method makes an
 * IconViewHolder's root visible and sets its image and label; every set method except
 * setFinishedIcon also attaches a click listener that forwards to one method of the
 * VoiceCallIconCallback passed to the constructor. Calling another set method on the same holder
 * replaces the image, label and listener. updateOpenHandsFreeIcon swaps only the hands-free image.
 * Every click first goes through AnalyticsEventsBridge.onViewClick.
 */
package com.cydetec.sdk.chatui.component.voip.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VoiceCallIconHandler {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor; the listeners read it through the enclosing instance when a
     * click happens, not when they are attached.
     */
    private VoiceCallIconCallback mCallBack;

    public VoiceCallIconHandler(VoiceCallIconCallback callback) {
        mCallBack = callback;
    }

    /**
     * The root is kept because visibility and the click listener are applied to the whole button,
     * not to the icon or the label.
     */
    public static class IconViewHolder {
        final View mRootView;
        final ImageView mIconImg;
        final TextView mIconTv;

        public IconViewHolder(View rootView) {
            mRootView = rootView;
            mIconImg = (ImageView) ViewHelper.findView(rootView, R.id.iv_icon);
            mIconTv = (TextView) ViewHelper.findView(rootView, R.id.tv_icon);
        }
    }

    public void setAcceptIcon(IconViewHolder holder) {
        // When PatchProxy reports the call as supported, the method returns here, so visibility,
        // image, label and listener stay as before.
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59399, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_answer);
        holder.mIconTv.setText(R.string.chatui_voice_call_answer);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 59407, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                // A return value of 1 from the analytics bridge ends the click here, and the
                // callback is not invoked.
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                mCallBack.onAcceptIconClick();
            }
        });
    }

    public void setRejectIcon(IconViewHolder holder) {
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59400, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        // Reject, setConcelIcon and setHandUpIcon all use the hang-up drawable; they differ only
        // in label and in which callback method a click reaches.
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_hang_up);
        holder.mIconTv.setText(R.string.chatui_voice_call_reject);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 59408, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                mCallBack.onRejectIconClick();
            }
        });
    }

    public void setConcelIcon(IconViewHolder holder) {
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59402, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_hang_up);
        // The label resource and the callback name keep the spelling "concel" as it stands.
        holder.mIconTv.setText(R.string.chatui_voice_call_concel);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 59410, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                mCallBack.onConcelIconClick();
            }
        });
    }

    public void setHandUpIcon(IconViewHolder holder) {
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59403, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_hang_up);
        holder.mIconTv.setText(R.string.chatui_voice_call_hang_up);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 59411, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                mCallBack.onHangUpIconClick();
            }
        });
    }

    /**
     * Shows the ended state with its own drawable but attaches no listener, so a listener left by
     * an earlier call, such as setHandUpIcon, still fires on tap.
     */
    public void setFinishedIcon(IconViewHolder holder) {
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59405, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_hang_up_over);
        holder.mIconTv.setText(R.string.chatui_voice_call_hang_up);
    }

    public void setSwitchToPhoneCallIcon(IconViewHolder holder) {
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59401, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        // This button forwards clicks to onSwitchToPhoneCallIconClick; this class does not change
        // the holder afterwards.
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_switch_phone);
        holder.mIconTv.setText(R.string.chatui_voice_call_switch_phone);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 59409, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                mCallBack.onSwitchToPhoneCallIconClick();
            }
        });
    }

    /**
     * The initial image is the same drawable that updateOpenHandsFreeIcon shows when isOpened is
     * false.
     */
    public void setHandsFreeIcon(IconViewHolder holder) {
        if (PatchProxy.proxy(new Object[] { holder }, this, changeQuickRedirect, false, 59404, new Class[] { IconViewHolder.class }, Void.TYPE).isSupported) {
            return;
        }
        holder.mRootView.setVisibility(View.VISIBLE);
        holder.mIconImg.setImageResource(R.drawable.chatui_ic_handsfree_opening);
        holder.mIconTv.setText(R.string.chatui_voice_call_hands_free);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 59412, new Class[] { View.class }, Void.TYPE).isSupported) {
                    return;
                }
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                mCallBack.onHandsFreeIconClick();
            }
        });
    }

    /**
     * Changes only the image: visibility, label and listener stay as an earlier call left them.
     */
    public void updateOpenHandsFreeIcon(IconViewHolder holder,
            boolean isOpened) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the class array
        // still declares boolean.class.
        if (PatchProxy.proxy(new Object[] { holder, new Byte(isOpened ? (byte) 1
                : (byte) 0) }, this, changeQuickRedirect, false, 59406, new Class[] { IconViewHolder.class,boolean.class }, Void.TYPE).isSupported) {
            return;
        }
        // isOpened false shows chatui_ic_handsfree_opening and true shows chatui_ic_handsfree; the
        // drawable names are used as they stand.
        if (!isOpened) {
            holder.mIconImg.setImageResource(R.drawable.chatui_ic_handsfree_opening);
        } else {
            holder.mIconImg.setImageResource(R.drawable.chatui_ic_handsfree);
        }
    }
}
