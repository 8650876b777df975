/*
 * A FrameLayout whose last child can be dragged within the padded bounds using ViewDragHelper.
 * Intercept and touch events are fed to the helper, and its callback captures only that child and
 * clamps its position. The position at release is saved in dragLeft and dragTop, and onLayout
 * moves the child back there after FrameLayout's normal layout.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 可拖动悬浮按钮的FrameLayout：最上层（最后一个）子View可以在布局内拖动，点击仍然有效
 */
public class DragFrameLayout extends FrameLayout {
    private ViewDragHelper dragHelper;
    private int dragLeft = -1; // 拖动后的位置，-1表示未拖动过
    /**
     * Only meaningful once dragLeft is no longer -1.
     */
    private int dragTop;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the topmost child, the last index, can be captured.
                return child == getChildAt(getChildCount() - 1);
            }

            // 返回大于0的范围，可点击的子View才能被拖动
            @Override
            public int getViewHorizontalDragRange(View child) {
                // On a layout 1080px wide with a 150px child, this gives 930.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left between paddingLeft and width − paddingRight − child width; with no
                // padding, a 1080px layout and a 150px child, left stays within 0..930.
                return Math.max(getPaddingLeft(), Math.min(left, getWidth() - getPaddingRight() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(getPaddingTop(), Math.min(top, getHeight() - getPaddingBottom() - child.getHeight()));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Saved so the next layout pass does not snap the child back to its gravity
                // position.
                dragLeft = releasedChild.getLeft();
                dragTop = releasedChild.getTop();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a drag has started, and plain taps are not intercepted, so
        // they reach the child.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are first placed normally, and then the dragged child is moved.
        super.onLayout(changed, left, top, right, bottom);
        // 重新布局时保持拖动后的位置
        View dragView = getChildAt(getChildCount() - 1);
        if (dragLeft >= 0 && dragView != null) {
            // Uses the child's current measured size at the saved position.
            dragView.layout(dragLeft, dragTop, dragLeft + dragView.getWidth(), dragTop + dragView.getHeight());
        }
    }
}
