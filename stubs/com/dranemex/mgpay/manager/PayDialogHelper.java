// Stand-in for the pay module's PayDialogHelper (com.dranemex.mgpay, not in this repository).
// It opens no coupon dialog; it only logs what it was asked.
package com.dranemex.mgpay.manager;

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
        Log.i(TAG, "showCouponDialog pageFunction=" + pageFunction + " pageScene=" + pageScene
                + " toType=" + toType + " closeCode=" + closeCode + " showVideoAds=" + showVideoAds + " (not shown)");
    }
}
