/*
 * Entrance animation that grows the view from half size to full size in both directions while
 * fading it in from transparent, with all three animators running together for the set's duration.
 */
package com.peltaren.nyp.base.animation.ZoomEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.peltaren.nyp.base.animation.BaseAnimatorSet;

/**
 * 由小放大并淡入
 */
public class ZoomInEnter extends BaseAnimatorSet {

    public ZoomInEnter() {
    }

    public ZoomInEnter(long duration) {
        super(duration);
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1));
    }
}
