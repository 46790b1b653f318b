package com.seldeno.adlibrary.callback;

import com.seldeno.adlibrary.bean.AdControllerInfo;

/**
 * Events of one ad request. onAdLoaded and onAdRequestFail have default bodies: a loaded ad that
 * the caller does not handle is ignored, and a request refused by the daily limit counts as a
 * failed ad.
 */
public interface AdCallback {
    void onAdShown(AdControllerInfo info, Object ad);

    void onAdFailed(AdControllerInfo info);

    void onAdDismissed(AdControllerInfo info);

    void onOpenUrl(String url);

    void onAdClicked(AdControllerInfo info);

    void onAdExposed(AdControllerInfo info, Object ad);

    /** The ad is loaded and held, ready to be shown later. */
    void onAdPreloaded(AdControllerInfo info, Object ad);

    /** The ad is loaded; its source shows it by itself. */
    default void onAdLoaded(AdControllerInfo info, Object ad) {
    }

    /** The request was refused before any load, e.g. by the seat's daily limit. */
    default void onAdRequestFail(AdControllerInfo info) {
        onAdFailed(info);
    }
}
