package com.cydetec.sdk.chatui.component.voip.ui;

/** What the call screen does when one of the call-control buttons VoiceCallIconHandler set up is tapped. */
public interface VoiceCallIconCallback {
    void onAcceptIconClick();

    void onRejectIconClick();

    void onConcelIconClick();

    void onHangUpIconClick();

    void onSwitchToPhoneCallIconClick();

    void onHandsFreeIconClick();
}
