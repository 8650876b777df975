package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's title view contract (net.lucode.hackware.magicindicator, not
 * served here): a tab view (an android.view.View) that is told when its page becomes the selected
 * one and when it stops being it.
 */
public interface IPagerTitleView {

    void onSelected(int index);

    void onDeselected(int index);
}
