package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Stand-in for MagicIndicator's navigator adapter (net.lucode.hackware.magicindicator, not served
 * here): says how many tabs there are, makes the title view of each, and the indicator (or null).
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract LinePagerIndicator getIndicator(Context context);
}
