package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's free-form tab (net.lucode.hackware.magicindicator, not served
 * here): holds any content view and passes selection changes on to a listener that restyles it.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        this.onPagerTitleChangeListener = onPagerTitleChangeListener;
    }

    @Override
    public void onSelected(int index) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onSelected(index);
        }
    }

    @Override
    public void onDeselected(int index) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onDeselected(index);
        }
    }

    /**
     * The library's listener also receives the tab count and has onLeave and onEnter for scroll
     * progress; this one hears only selection.
     */
    public interface OnPagerTitleChangeListener {

        void onSelected(int index);

        void onDeselected(int index);
    }
}
