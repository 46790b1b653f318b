// Stand-in for Pangle/CSJ's CSJSplashAd: a loaded splash ad that shows itself as a plain ad in the
// container (standin.ads.PlainAd) and tells its listener of show, click, skip and privacy link.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import standin.ads.PlainAd;

public class CSJSplashAd extends PlainAd {
    public CSJSplashAd(String title) {
        super(title);
    }

    public void showSplashView(ViewGroup container) {
        showIn(container);
    }
}
