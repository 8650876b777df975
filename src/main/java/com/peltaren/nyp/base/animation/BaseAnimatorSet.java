/*
 * Template for view animations: playOn creates a fresh AnimatorSet, lets the subclass fill it in
 * setAnimation, then applies the shared duration and the optional listener and starts it.
 * Subclasses should touch animatorSet only inside setAnimation, because it is null before the
 * first playOn.
 */
package com.peltaren.nyp.base.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * 对话框显示/消失动画基类，子类在setAnimation中把动画放入animatorSet
 */
public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet;
    protected long duration = 500; // 动画时长(毫秒)
    private Animator.AnimatorListener listener;

    public BaseAnimatorSet() {
    }

    public BaseAnimatorSet(long duration) {
        this.duration = duration;
    }

    /**
     * 设置作用在view上的动画
     *
     * @param view 执行动画的控件
     */
    public abstract void setAnimation(View view);

    /**
     * 动画监听，对话框用它在消失动画结束后真正关闭
     */
    public BaseAnimatorSet listener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 在view上播放动画，每次播放都重新组装动画
     */
    public void playOn(View view) {
        // Each play builds a new set, so animators from an earlier play are never added to again.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        // The duration is applied after setAnimation, so it overrides whatever duration the
        // subclass's animators carried.
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
