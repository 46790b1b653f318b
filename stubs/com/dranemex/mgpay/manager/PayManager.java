// Stand-in for the pay module's PayManager (com.dranemex.mgpay, not in this repository).
// It starts no payment and opens no dialog; it only logs what it was asked.
package com.dranemex.mgpay.manager;

import android.app.Activity;
import android.util.Log;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;

public class PayManager {
    private static final String TAG = "PayManager";
    private static final PayManager INSTANCE = new PayManager();

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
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
