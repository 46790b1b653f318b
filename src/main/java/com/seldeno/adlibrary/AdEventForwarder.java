package com.seldeno.adlibrary;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.callback.AdCallback;

import standin.ads.PlainAd;

/**
 * Passes the events of an ad that an SDK loaded (shown, clicked, closed, privacy link) to the
 * AdCallback of its request.
 */
final class AdEventForwarder implements PlainAd.Listener {
    private final AdControllerInfo info;
    private final Object ad;
    private final AdCallback callback;

    private AdEventForwarder(AdControllerInfo info, Object ad, AdCallback callback) {
        this.info = info;
        this.ad = ad;
        this.callback = callback;
    }

    /** Answers a load that the SDK (named sdk) cannot serve: no ad was loaded. */
    static void noAd(String tag, String sdk, String what, AdControllerInfo info, AdCallback callback) {
        Logger.d("MainAd", tag, what + " no " + sdk + ", no ad for "
                + (info != null && info.getData() != null ? info.getData().getAdvertSeatCode() : null));
        if (callback != null) {
            callback.onAdFailed(info);
        }
    }

    static <T extends PlainAd> T forward(T ad, AdControllerInfo info, AdCallback callback) {
        ad.setListener(new AdEventForwarder(info, ad, callback));
        return ad;
    }

    @Override
    public void onShow() {
        callback.onAdShown(info, ad);
    }

    @Override
    public void onClick() {
        callback.onAdClicked(info);
    }

    @Override
    public void onClose() {
        callback.onAdDismissed(info);
    }

    @Override
    public void onOpenUrl(String url) {
        callback.onOpenUrl(url);
    }
}
