/*
 * One tab of a tab strip, as an IndicatorAdapter hands it out.
 */
package com.ke.live.compose.indicator;

public interface ITab {
}
