package com.garmedex.armscomponent.commonres.dialog;

/** ConfirmDialog's buttons under the names the document list uses. */
public interface DialogClickListener {
    void onConfirm(Object obj);

    void onCancel(Object obj);

    void onNeutral(Object obj);

    void close(Object obj);
}
