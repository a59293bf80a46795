/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, a ViewPager tab-strip library that Maven does not
 * serve):  the mark under the selected tab, told which tab is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
