// Stand-in for the pay module's PayManager (com.dranemex.mgpay, not in this repository).
// It starts no payment and opens no dialog; it logs what it was asked and keeps the screen it was
// started on for PayDialogHelper.
package com.dranemex.mgpay.manager;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;

public class PayManager {
    private static final String TAG = "PayManager";
    private static final PayManager INSTANCE = new PayManager();

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    private WeakReference<Activity> activity = new WeakReference<>(null);

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
        this.activity = new WeakReference<>(activity);
    }

    /** The screen of the last init, or null. */
    Activity activity() {
        return activity.get();
    }

    /**
     * The pay module's "rate us" dialog. The listener is told nothing, as no dialog is shown.
     */
    public void showCommentDialog(Activity activity, PayCommentBean commentBean, OnCommentListener listener) {
        Log.i(TAG, "showCommentDialog from " + activity.getClass().getSimpleName() + " (not shown)");
    }

    public interface OnCommentListener {
        void onComment(boolean commented);
    }
}
