package com.garmedex.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.garmedex.armscomponent.commonres.R;

/**
 * A question with an OK and a cancel button. Each button dismisses the dialog, then tells the
 * listener.
 */
public class ConfirmDialog extends Dialog {

    /**
     * info may hold a %d for count. type is not used: this dialog has one style.
     */
    public ConfirmDialog(Context context, int type, String okText, String cancelText, String title, String info,
                         int count, OnDialogClickListener listener) {
        super(context);
        setUp(title, String.format(info, count), okText, () -> listener.onPositiveClick(null),
                cancelText, () -> listener.onNegativeClick(null));
        setOnCancelListener(d -> listener.close(null));
    }

    /**
     * A question with a left and a right button, on a window of colour backgroundColor;
     * cancelable says whether Back closes it. Each button dismisses the dialog, then tells the callback.
     */
    public ConfirmDialog(Context context, String title, CharSequence info, String leftText, String rightText, int backgroundColor,
                         boolean cancelable, ConfirmCallback callback) {
        super(context);
        setUp(title, info, rightText, () -> callback.onRightClick(null), leftText, () -> callback.onLeftClick(null));
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(backgroundColor)));
        setCancelable(cancelable);
        setOnCancelListener(d -> callback.close(null));
    }

    /** The same dialog with no count in info, answering a DialogClickListener. */
    public ConfirmDialog(Context context, int type, String okText, String cancelText, String title, String info,
                         DialogClickListener listener) {
        this(context, type, okText, cancelText, title, info, 0, new OnDialogClickListener() {
            @Override
            public void onPositiveClick(Object result) {
                listener.onConfirm(result);
            }

            @Override
            public void onNeutralClick(Object result) {
                listener.onNeutral(result);
            }

            @Override
            public void onNegativeClick(Object result) {
                listener.onCancel(result);
            }

            @Override
            public void close(Object result) {
                listener.close(result);
            }
        });
    }

    /** Title, info and the two buttons (ok on the right, cancel on the left); each button dismisses first. */
    private void setUp(String title, CharSequence info, String okText, Runnable onOk, String cancelText, Runnable onCancel) {
        setContentView(R.layout.public_dialog_confirm);
        ((TextView) findViewById(R.id.dialog_confirm_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_confirm_info)).setText(info);
        TextView ok = findViewById(R.id.dialog_confirm_ok);
        ok.setText(okText);
        ok.setOnClickListener(v -> {
            dismiss();
            onOk.run();
        });
        TextView cancel = findViewById(R.id.dialog_confirm_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            dismiss();
            onCancel.run();
        });
    }
}
