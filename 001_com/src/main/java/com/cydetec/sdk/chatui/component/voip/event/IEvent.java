package com.cydetec.sdk.chatui.component.voip.event;

/** Marks the call screen's EventBus events. */
public interface IEvent {
}
