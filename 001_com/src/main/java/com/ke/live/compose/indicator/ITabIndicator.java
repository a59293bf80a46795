/*
 * The indicator under a tab strip's selected tab, as an IndicatorAdapter hands it out.
 */
package com.ke.live.compose.indicator;

public interface ITabIndicator {
}
