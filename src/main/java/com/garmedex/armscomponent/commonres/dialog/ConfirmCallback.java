package com.garmedex.armscomponent.commonres.dialog;

/** What the user did with a ConfirmDialog: its left or right button, or closed it. */
public interface ConfirmCallback {
    void onRightClick(Object entity);

    void onNeutralClick(Object entity);

    void onLeftClick(Object entity);

    void close(Object entity);
}
