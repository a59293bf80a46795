package com.cydetec.sdk.chatui.conv.net.response;

import java.util.List;

/**
 * Server configuration of a part of the IM UI: the banners of the conversation list, each drawn
 * by the DynamicView template it names from its JSON data.
 */
public class PartialUIConfigInfo {
    public List<Item> items;

    public static class Item {
        /** The DynamicView template. */
        public String name;
        /** The template's data, a JSON object as text. */
        public String data;
        public String tracking_id;
        public String needGroupPid;
    }
}
