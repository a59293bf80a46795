/*
 * An item of a wheel picker: the text the wheel shows.
 */
package com.cydetec.link.shanghai.support.picker.interfaces;

public interface IWheelData {
    String getLabel();
}
