package com.zeus.ui.indicator;

/**
 * A tab that reports where its content (e.g. its text) lies, so the indicator line can be sized
 * and placed under the content rather than under the whole tab.
 */
public interface IZeusTabContentRect {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
