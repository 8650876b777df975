/*
 * Builds dialogs in two ways. showAnimationDialog returns a configured but unshown Dialog that is
 * four fifths of the screen width. The showSimpleAnimDialog overloads fill in defaults and pass
 * through to the last overload, which builds and shows a SimpleDialog with the given show and
 * dismiss animations.
 */
package com.peltaren.nyp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Window;
import android.view.WindowManager;

import com.peltaren.nyp.base.animation.BaseAnimatorSet;
import com.peltaren.nyp.base.animation.ZoomEnter.ZoomInEnter;
import com.peltaren.nyp.widget.SimpleDialog;

/**
 * 对话框工具
 */
public class DialogUtil {

    /**
     * 创建带进出动画的对话框，未显示，调用方取得控件后自行show
     *
     * @param layoutId 对话框布局
     * @return 对话框
     */
    public static Dialog showAnimationDialog(Context context, @LayoutRes int layoutId) {
        // Delegates with cancelable set to true.
        return showAnimationDialog(context, layoutId, true);
    }

    /**
     * 创建带进出动画的对话框，未显示，调用方取得控件后自行show
     *
     * @param layoutId   对话框布局
     * @param cancelable 能否用返回键或点击外部关闭
     * @return 对话框
     */
    public static Dialog showAnimationDialog(Context context, @LayoutRes int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        // The transparent background lets the layout's own shape and corners show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // On a 1080px-wide screen the dialog is 864px wide, and its height follows the content.
        window.setLayout(ScreenUtil.getScreenWidth(context) * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        // Uses the platform's stock dialog enter and exit window animation.
        window.setWindowAnimations(android.R.style.Animation_Dialog);
        return dialog;
    }

    /**
     * 显示提示对话框，标题“温馨提示”，确认按钮“确定”。
     * 不设消失动画：调用方会在dismiss后立即finish页面（如删除订单）
     *
     * @param message 提示内容
     */
    public static void showSimpleAnimDialog(Context context, String message, SimpleDialog.OnSimpleClickListener listener) {
        // Passes a ZoomInEnter show animation and a null dismiss animation.
        showSimpleAnimDialog(context, "温馨提示", message, "确定", new ZoomInEnter(), null, listener);
    }

    /**
     * 显示提示对话框，确认按钮“确定”
     *
     * @param showAnim    显示动画
     * @param dismissAnim 消失动画，可为null
     */
    public static void showSimpleAnimDialog(Context context, String title, String message,
                                            BaseAnimatorSet showAnim, BaseAnimatorSet dismissAnim,
                                            SimpleDialog.OnSimpleClickListener listener) {
        // Only fills in the confirm button text.
        showSimpleAnimDialog(context, title, message, "确定", showAnim, dismissAnim, listener);
    }

    /**
     * 显示提示对话框
     *
     * @param confirmText 确认按钮文字
     * @param showAnim    显示动画
     * @param dismissAnim 消失动画，可为null
     */
    public static void showSimpleAnimDialog(Context context, String title, String message, String confirmText,
                                            BaseAnimatorSet showAnim, BaseAnimatorSet dismissAnim,
                                            SimpleDialog.OnSimpleClickListener listener) {
        // The dialog is shown at once, and the caller keeps no reference to it; the button press
        // is reported through listener.
        new SimpleDialog(context, title, message, confirmText, showAnim, dismissAnim, listener).show();
    }
}
