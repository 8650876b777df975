/*
 * Confirmation dialog that builds its own view tree in code: a rounded white card with a title, a
 * message, a divider and a row holding cancel and confirm buttons, both routed to one listener.
 * onCreate builds the card and keeps it in contentView. show plays the optional show animation on
 * that card once the window is up. dismiss plays the optional dismiss animation first and closes
 * the window only when it ends, with isDismissing stopping a second run.
 */
package com.peltaren.nyp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.animation.BaseAnimatorSet;
import com.peltaren.nyp.utils.DensityUtil;
import com.peltaren.nyp.utils.ScreenUtil;

/**
 * 简单提示对话框：标题、内容、取消和确认按钮，界面在代码中构建。
 * 显示时播放显示动画，关闭时先播放消失动画再真正关闭。
 */
public class SimpleDialog extends Dialog {
    private String title;
    private String message;
    private String confirmText;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private OnSimpleClickListener listener;

    private View contentView;
    private boolean isDismissing; // 消失动画播放中

    /**
     * Either animation may be null, which makes show or dismiss plain. The listener is called on
     * each button tap without a null check, so it must be set whenever the buttons can be tapped.
     */
    public SimpleDialog(Context context, String title, String message, String confirmText,
                        BaseAnimatorSet showAnim, BaseAnimatorSet dismissAnim, OnSimpleClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.showAnim = showAnim;
        this.dismissAnim = dismissAnim;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView below, which is why it
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = DensityUtil.dip2px(context, 20);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, R.color.nyp_bg_white));
        background.setCornerRadius(DensityUtil.dip2px(context, 10));
        layout.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.nyp_text_black));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        layout.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(15);
        messageView.setTextColor(ContextCompat.getColor(context, R.color.nyp_text_dark_gray));
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, padding / 2, padding, padding);
        layout.addView(messageView);

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.nyp_bg_gray));
        // A 1-pixel, full-width divider sits between the message and the buttons. The same gray is
        // used for the vertical divider between the buttons.
        layout.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = DensityUtil.dip2px(context, 48);

        TextView cancelButton = new TextView(context);
        cancelButton.setText("取消");
        cancelButton.setTextSize(16);
        cancelButton.setTextColor(ContextCompat.getColor(context, R.color.nyp_text_gray));
        cancelButton.setGravity(Gravity.CENTER);
        // Tapping a button does not close the dialog by itself; the listener receives the dialog
        // and decides whether to dismiss it.
        cancelButton.setOnClickListener(v -> listener.OnCancelClickListener(this));
        // Width 0 with weight 1 on both buttons splits the row into equal halves around the
        // 1-pixel vertical divider.
        buttonLayout.addView(cancelButton, new LinearLayout.LayoutParams(0, buttonHeight, 1));

        View buttonLine = new View(context);
        buttonLine.setBackgroundColor(ContextCompat.getColor(context, R.color.nyp_bg_gray));
        buttonLayout.addView(buttonLine, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView confirmButton = new TextView(context);
        confirmButton.setText(confirmText);
        confirmButton.setTextSize(16);
        confirmButton.setTextColor(ContextCompat.getColor(context, R.color.nyp_theme_color));
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setOnClickListener(v -> listener.OnConfirmClickListener(this));
        buttonLayout.addView(confirmButton, new LinearLayout.LayoutParams(0, buttonHeight, 1));

        layout.addView(buttonLayout);
        // Kept so that show and dismiss animate the card rather than the window.
        contentView = layout;
        setContentView(layout);

        // 透明窗口背景，宽度为屏幕的80%
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is multiplied before it is divided, so a 1080-pixel-wide screen gives 1080 * 4
        // / 5 = 864 pixels. The height follows the content.
        getWindow().setLayout(ScreenUtil.getScreenWidth(context) * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // The window is shown first so that the animated view is attached when the animation
        // starts.
        super.show();
        if (showAnim != null) {
            showAnim.playOn(contentView);
        }
    }

    @Override
    public void dismiss() {
        if (dismissAnim == null) {
            super.dismiss();
            return;
        }
        // 消失动画播放中不重复播放
        if (isDismissing) {
            return;
        }
        // Set before the animation starts, so further dismiss calls during it return early instead
        // of starting a second animation.
        isDismissing = true;
        dismissAnim.listener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared so that a later show and dismiss of the same dialog animates again.
                isDismissing = false;
                // The qualified super call reaches Dialog.dismiss directly. Calling dismiss() here
                // would re-enter this override and replay the animation.
                SimpleDialog.super.dismiss();
            }
        }).playOn(contentView);
    }

    /**
     * 去掉消失动画，之后的dismiss立即关闭对话框（关闭后马上finish页面时使用）
     */
    public void removeDismissAnim() {
        dismissAnim = null;
    }

    public interface OnSimpleClickListener {
        void OnCancelClickListener(SimpleDialog dialog);

        void OnConfirmClickListener(SimpleDialog dialog);
    }
}
