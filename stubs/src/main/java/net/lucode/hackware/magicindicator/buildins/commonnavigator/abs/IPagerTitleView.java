/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, a ViewPager tab-strip library that Maven does not
 * serve):  one tab's title, told when its tab is selected or not.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
