package com.cydetec.link.platform.main.event;

import com.cydetec.alliance.common.model.ConfigItemVo;

/**
 * A function button's "new" mark was pressed, somewhere: the home page clears it too.
 */
public class NewClickEvent {
    public final ConfigItemVo item;

    public NewClickEvent(ConfigItemVo item) {
        this.item = item;
    }
}
