// Stand-in for Android-AlertView: a dialog with title, message and buttons that reports the pressed button's index (cancel is -1, then destructive and other buttons from 0).
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    private static final int CANCEL_POSITION = -1;
    private final Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        // The dialog is a plain Dialog in both styles, whereas the library's AlertView adds its
        // own view to the activity's content view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        if (title != null) {
            root.addView(text(context, title, 18, Color.BLACK, pad));
        }
        if (msg != null) {
            root.addView(text(context, msg, 15, Color.DKGRAY, pad));
        }
        int buttonCount = (destructive == null ? 0 : destructive.length) + (others == null ? 0 : others.length)
                + (cancel == null ? 0 : 1);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(style == Style.Alert && buttonCount <= 2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        root.addView(buttons);
        if (cancel != null && style == Style.Alert) {
            addButton(buttons, cancel, Color.GRAY, CANCEL_POSITION, onItemClickListener, pad);
        }
        int position = 0;
        for (String label : destructive == null ? new String[0] : destructive) {
            addButton(buttons, label, Color.RED, position++, onItemClickListener, pad);
        }
        for (String label : others == null ? new String[0] : others) {
            addButton(buttons, label, 0xFF007AFF, position++, onItemClickListener, pad);
        }
        if (cancel != null && style == Style.ActionSheet) {
            addButton(buttons, cancel, Color.GRAY, CANCEL_POSITION, onItemClickListener, pad);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == Style.ActionSheet) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private static TextView text(Context context, String value, int sizeSp, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, 0, pad / 2);
        return view;
    }

    private void addButton(LinearLayout buttons, String label, int color, final int position,
                           final OnItemClickListener listener, int pad) {
        TextView button = text(buttons.getContext(), label, 16, color, pad);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setOnClickListener((View v) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(AlertView.this, position);
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(
                buttons.getOrientation() == LinearLayout.HORIZONTAL ? 0 : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
