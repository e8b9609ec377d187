// Stand-in for Android-PickerView's BasePickerView: a dialog (at the bottom unless isDialog) with a cancel/confirm bar and a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final ViewGroup root;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        LinearLayout root = new LinearLayout(options.context);
        this.root = root;
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View bar = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(bar);
            if (options.customListener != null) {
                options.customListener.customLayout(bar);
            }
        } else {
            root.addView(defaultBar());
        }
        wheels = new LinearLayout(options.context);
        root.addView(wheels);
        // The picker always lives in a Dialog here; when isDialog is false, the library instead
        // adds its view to the activity's decor view.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!options.isDialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private View defaultBar() {
        LinearLayout bar = new LinearLayout(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        TextView cancel = label(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = label(options.textContentTitle, options.textColorTitle, options.textSizeTitle, pad);
        TextView confirm = label(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, pad);
        confirm.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        return bar;
    }

    private TextView label(String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Adds a wheel for the values min..max. */
    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(options.textSizeContent * options.context.getResources().getDisplayMetrics().scaledDensity);
        wheel.setWrapSelectorWheel(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Reports the wheels' values to the select listener; v is the view that confirmed, if any. */
    protected abstract void onSubmit(View v);

    /**
     * This always returns a Dialog, whereas the library's getDialog gives null unless the picker
     * was built with isDialog(true).
     */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's own layout inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return root;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
