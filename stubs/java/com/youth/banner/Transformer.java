package com.youth.banner;

import android.support.v4.view.ViewPager;

/**
 * Stand-in for youth Banner's page animations (com.youth.banner, not served here):
 * only Accordion, a page transformer that folds each page towards its outer edge while it scrolls.
 */
public class Transformer {

    public static final ViewPager.PageTransformer Accordion = (page, position) -> {
        float offset = Math.max(-1f, Math.min(1f, position));
        page.setPivotX(offset < 0 ? 0 : page.getWidth());
        page.setScaleX(1f - Math.abs(offset));
    };
}
