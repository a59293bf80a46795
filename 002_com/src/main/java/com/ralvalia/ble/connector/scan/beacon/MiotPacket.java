package com.ralvalia.ble.connector.scan.beacon;

/**
 * A Mi beacon (service data of UUID 0xFE95): frame control, product id, frame counter, and the
 * optional MAC, capability, event and combo key.
 */
public class MiotPacket {

    public FrameControl frameControl;
    public int productId;
    public int frameCounter;
    public String mac;
    public Capability capability;
    public Event event;
    public String comboKey;

    /**
     * A combo packet carries the combo key; its frame control says so with the subtitle flag.
     */
    public boolean isComboPacket() {
        return frameControl != null && frameControl.withSubtitle;
    }

    public static class FrameControl {
        public boolean factoryNew;
        public boolean connected;
        public boolean central;
        public boolean encrypted;
        public boolean withMac;
        public boolean withCapability;
        public boolean withEvent;
        public boolean withCustomData;
        public boolean withSubtitle;
        public boolean binding;
        public int version;
    }

    public static class Capability {
        public boolean connectable;
        public boolean centralable;
        public boolean encryptable;
        public int bindable;
    }

    public static class Event {
        public int eventId;
        public int eventData;
    }
}
