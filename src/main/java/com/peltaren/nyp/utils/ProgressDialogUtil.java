/*
 * Keeps at most one ProgressDialog in a static field. Showing a new one first dismisses and drops
 * the previous one, and hiding clears the field.
 */
package com.peltaren.nyp.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待框，同时只显示一个
 */
public class ProgressDialogUtil {
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, String message) {
        // Closes the old dialog before its reference is overwritten.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Touches outside do not close the dialog, but it stays cancelable by the back key.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared even when the dialog is not showing, so a later hide does nothing.
            progressDialog = null;
        }
    }
}
