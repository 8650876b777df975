/*
 * Entrance animation that rotates the view about its horizontal axis from -90 degrees to flat
 * while raising its alpha from 0.25 to 1, with both animators running over the shared duration.
 */
package com.peltaren.nyp.base.animation.FlipEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.peltaren.nyp.base.animation.BaseAnimatorSet;

/**
 * 从上方翻转进入
 */
public class FlipTopEnter extends BaseAnimatorSet {

    public FlipTopEnter() {
    }

    public FlipTopEnter(long duration) {
        super(duration);
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "rotationX", -90, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.25f, 1));
    }
}
