/*
 * Exit animation that shrinks the view to 30 percent of its size in both directions while fading
 * it out completely, with all three animators running together for the set's duration.
 */
package com.peltaren.nyp.base.animation.ZoomExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.peltaren.nyp.base.animation.BaseAnimatorSet;

/**
 * 缩小并淡出
 */
public class ZoomOutExit extends BaseAnimatorSet {

    public ZoomOutExit() {
    }

    public ZoomOutExit(long duration) {
        super(duration);
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0.3f),
                ObjectAnimator.ofFloat(view, "scaleY", 1, 0.3f),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
