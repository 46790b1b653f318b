// Stand-in for the pay module's PayDialogHelper (com.dranemex.mgpay, not in this repository).
// Its coupon dialog is a plain one over the screen PayManager was started on: it shows what it
// was asked and takes no payment.
package com.dranemex.mgpay.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class PayDialogHelper {
    private static final String TAG = "PayDialogHelper";
    private static final PayDialogHelper INSTANCE = new PayDialogHelper();

    private PayDialogHelper() {
    }

    public static PayDialogHelper getInstance() {
        return INSTANCE;
    }

    public void showCouponDialog(boolean showVideoAds, String pageFunction, String pageScene, String toType, String closeCode) {
        String asked = "pageFunction=" + pageFunction + "\npageScene=" + pageScene + "\ntoType=" + toType
                + "\ncloseCode=" + closeCode + "\nshowVideoAds=" + showVideoAds;
        Log.i(TAG, "showCouponDialog " + asked.replace('\n', ' '));
        Activity activity = PayManager.getInstance().activity();
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity).setTitle("优惠券").setMessage(asked).setNegativeButton("关闭", null).show();
        }
    }
}
