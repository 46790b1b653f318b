package com.seldeno.adlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.AdRequestDispatcher;
import com.seldeno.adlibrary.api.AdApi;
import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.bean.AdParam;
import com.seldeno.adlibrary.callback.AdCallback;

/**
 * Shows the ad of an ad seat on a screen, now or after a countdown. The seat's config is fetched
 * from the app's server (AdApi); a seat without config, or whose config says "no ad" (source 0),
 * shows nothing. One loader holds at most one pending countdown.
 */
public class AdLoader {
    private static final String TAG = "AdLoader";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable countdown;

    /**
     * Requests the seat's ad over the activity's content view. The place only names where in the
     * app the ad was asked for, for the logs.
     */
    public void showAd(Activity activity, String adCode, String place) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdApi.enqueueOnMain(AdApi.get().requestConfig(adCode), info -> {
            if (!activity.isFinishing()) {
                show(activity, info, adCode, place);
            }
        });
    }

    private void show(Activity activity, AdControllerInfo info, String adCode, String place) {
        if (info == null || info.getData() == null) {
            Logger.d(TAG, TAG, "showAd no config for " + adCode + " place " + place);
            return;
        }
        AdControllerInfo.DataBean data = info.getData();
        if (data.getAdvertSource() == 0) {
            Logger.d(TAG, TAG, "showAd seat " + adCode + " has no ad, place " + place);
            return;
        }
        AdParam adParam = AdParam.of(data.getAdvertSource(), data.getPositionType(), data.getId(), data.getAppId(),
                data.getAdvertId(), data.getAdvertSeatCode(), data.getAdvertNumber(), data.getAdvertType(),
                data.getRequestLimitNum());
        data.setPrepare(true);
        ViewGroup container = activity.findViewById(android.R.id.content);
        Logger.d(TAG, TAG, "showAd " + adParam + " place " + place);
        AdRequestDispatcher.getInstance().requestMainAd(adParam, info, container, new AdCallback() {
            @Override
            public void onAdShown(AdControllerInfo info, Object ad) {
                Logger.d(TAG, TAG, "onAdShown " + adCode + " place " + place);
            }

            @Override
            public void onAdFailed(AdControllerInfo info) {
                Logger.d(TAG, TAG, "onAdFailed " + adCode + " place " + place);
            }

            @Override
            public void onAdDismissed(AdControllerInfo info) {
                Logger.d(TAG, TAG, "onAdDismissed " + adCode);
            }

            @Override
            public void onOpenUrl(String url) {
                ARouter.getInstance().build("/frame/SimpleWebActivity")
                        .withString("webView", url)
                        .navigation(activity);
            }

            @Override
            public void onAdClicked(AdControllerInfo info) {
                Logger.d(TAG, TAG, "onAdClicked " + adCode);
            }

            @Override
            public void onAdExposed(AdControllerInfo info, Object ad) {
                Logger.d(TAG, TAG, "onAdExposed " + adCode);
            }

            @Override
            public void onAdPreloaded(AdControllerInfo info, Object ad) {
                AdDataCache.getInstance().saveAd(adCode, ad);
            }
        });
    }

    /** Same as showAd. */
    public void load(Activity activity, String adCode, String place) {
        showAd(activity, adCode, place);
    }

    /**
     * After the given seconds, requests the seat's ad on the screen of the context, if that screen
     * is still open. A new countdown replaces a pending one.
     */
    public void startCountdown(Context context, int seconds, String adCode) {
        stopCountdown();
        if (!(context instanceof Activity)) {
            Logger.d(TAG, TAG, "startCountdown needs an activity for " + adCode);
            return;
        }
        Activity activity = (Activity) context;
        countdown = () -> {
            countdown = null;
            showAd(activity, adCode, "countdown");
        };
        handler.postDelayed(countdown, seconds * 1000L);
    }

    /** Same as startCountdown. */
    public void load(Context context, int seconds, String adCode) {
        startCountdown(context, seconds, adCode);
    }

    public void stopCountdown() {
        if (countdown != null) {
            handler.removeCallbacks(countdown);
            countdown = null;
        }
    }

    /** Same as stopCountdown. */
    public void cancel() {
        stopCountdown();
    }
}
