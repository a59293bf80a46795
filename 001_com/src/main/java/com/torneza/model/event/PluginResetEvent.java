/*
 * Event holding an int type; the constructor stores any value it is given, not only the two TYPE
 * constants.
 */
package com.torneza.model.event;

public class PluginResetEvent {

    public static final int TYPE_SHARED_PREFERENCES = 1;
    public static final int TYPE_XXX = 2;

    public int type;

    public PluginResetEvent(int type) {
        this.type = type;
    }

}
