/*
 * Square image view: ImageView measures as usual, then the result is overridden so the height
 * equals the measured width.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 正方形ImageView，高度等于宽度
 */
public class RectangleImageView extends ImageView {

    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getMeasuredWidth here reads the width that super.onMeasure just stored, so the height
        // spec has no effect on the final size.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
