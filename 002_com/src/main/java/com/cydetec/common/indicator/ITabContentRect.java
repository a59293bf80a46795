/*
 * A tab implementing this reports its content bounds, which CommonNavigator uses instead of the
 * whole tab's bounds.
 */
package com.cydetec.common.indicator;

public interface ITabContentRect {

  int getContentLeft();

  int getContentTop();

  int getContentRight();

  int getContentBottom();
}
