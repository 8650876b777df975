/*
 * Exit animation that turns the view about its horizontal axis from flat to 90 degrees, so it ends
 * edge-on, while fading it from fully opaque to invisible over the same duration.
 */
package com.peltaren.nyp.base.animation.FlipExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.peltaren.nyp.base.animation.BaseAnimatorSet;

/**
 * 沿水平轴翻转消失
 */
public class FlipVerticalExit extends BaseAnimatorSet {

    public FlipVerticalExit() {
    }

    public FlipVerticalExit(long duration) {
        super(duration);
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "rotationX", 0, 90),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
