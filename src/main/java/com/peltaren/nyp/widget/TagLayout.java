/*
 * Flow layout for text tags. setTags turns each string into a styled single-line TextView.
 * onMeasure packs the children left to right and starts a new row when the next one would pass the
 * inner width, and onLayout repeats the same packing to place them. Both passes use the one
 * spacing value, between tags and between rows, so they must wrap at the same points.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.utils.DensityUtil;

import java.util.List;

/**
 * 流式标签布局：每个标签一个TextView，一行放不下时换行
 */
public class TagLayout extends ViewGroup {
    private int spacing; // 标签之间的间距
    private OnItemClickListener onItemClickListener;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = DensityUtil.dip2px(context, 10);
    }

    /**
     * 设置标签，重新生成所有标签
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        int padding = DensityUtil.dip2px(getContext(), 6);
        for (int i = 0; i < tags.size(); i++) {
            // Captured for each tag so that each click reports its own index and text.
            final int position = i;
            final String text = tags.get(i);
            TextView tagView = new TextView(getContext());
            tagView.setText(text);
            tagView.setTextSize(14);
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.nyp_text_black));
            tagView.setBackgroundResource(R.drawable.bg_gray_corner_4);
            // The horizontal padding is twice the vertical: 12dp at the sides, 6dp at top and
            // bottom.
            tagView.setPadding(padding * 2, padding, padding * 2, padding);
            tagView.setSingleLine(true);
            tagView.setOnClickListener(v -> {
                // Checked at click time, so a listener set after setTags still receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, text, position);
                }
            });
            addView(tagView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // 放不下时换行
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // No spacing is added before the first tag of a row.
            lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added here because the loop adds a row's height only when the next row
        // starts. With no children the height is 0.
        height += lineHeight;
        // resolveSize keeps the packed size within an AT_MOST limit and uses the given size under
        // EXACTLY.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // left already includes the spacing after the previous tag, so this test matches the
            // measure pass's lineWidth + spacing + childWidth test.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String text, int position);
    }
}
