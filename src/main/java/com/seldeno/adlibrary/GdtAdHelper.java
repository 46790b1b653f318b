package com.seldeno.adlibrary;

import android.content.Context;
import android.view.ViewGroup;

import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.callback.AdCallback;
import com.qq.e.ads.splash.SplashAD;

import standin.ads.PlainAd;

/**
 * Loads ads of the Tencent GDT SDK (its stand-in here): a splash is preloaded for the caller to
 * show, an insert ad shows itself over the screen; the other types answer that no ad was loaded.
 */
public final class GdtAdHelper {
    private static final String TAG = "GdtAdHelper";

    private GdtAdHelper() {
    }

    public static void loadSplashAd(Context context, ViewGroup container, AdControllerInfo info, AdCallback callback) {
        callback.onAdPreloaded(info, AdEventForwarder.forward(new SplashAD(TAG + " " + info.getData().getAdvertId()), info, callback));
    }

    public static void loadInsertAd(Context context, AdControllerInfo info, AdCallback callback) {
        AdEventForwarder.forward(new PlainAd(TAG + " " + info.getData().getAdvertId()), info, callback).showDialog(context);
    }

    public static void loadNativeAd(Context context, AdControllerInfo info, AdCallback callback) {
        AdEventForwarder.noAd(TAG, "Tencent GDT SDK", "loadNativeAd", info, callback);
    }

    public static void loadNativeExpressAd(Context context, AdControllerInfo info, AdCallback callback) {
        AdEventForwarder.noAd(TAG, "Tencent GDT SDK", "loadNativeExpressAd", info, callback);
    }

    public static void loadFullVideoAd(Context context, AdControllerInfo info, AdCallback callback) {
        AdEventForwarder.noAd(TAG, "Tencent GDT SDK", "loadFullVideoAd", info, callback);
    }
}
