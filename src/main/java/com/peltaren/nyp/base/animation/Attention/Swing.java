/*
 * Rocks the view around its pivot, swinging 10, then 6, then 3 degrees each way before ending
 * level at 0.
 */
package com.peltaren.nyp.base.animation.Attention;

import android.animation.ObjectAnimator;
import android.view.View;

import com.peltaren.nyp.base.animation.BaseAnimatorSet;

/**
 * 左右摇摆
 */
public class Swing extends BaseAnimatorSet {

    public Swing() {
    }

    public Swing(long duration) {
        super(duration);
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.play(ObjectAnimator.ofFloat(view, "rotation", 0, 10, -10, 6, -6, 3, -3, 0));
    }
}
