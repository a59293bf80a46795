/*
 * Event carrying a name in a public, mutable field set by the constructor.
 */
package com.cydetec.smartband.event;

public class EditNameEvent {
    public String name;

    public EditNameEvent(String name) {
        this.name = name;
    }
}
