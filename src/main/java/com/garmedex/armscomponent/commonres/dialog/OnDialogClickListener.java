package com.garmedex.armscomponent.commonres.dialog;

public interface OnDialogClickListener {
    void onPositiveClick(Object result);

    void onNeutralClick(Object result);

    void onNegativeClick(Object result);

    /** The dialog was dismissed without a button (back key). */
    void close(Object result);
}
