// Stand-in for GDT's (Tencent) SplashAD: a loaded splash ad that shows itself as a plain ad in the
// container (standin.ads.PlainAd) and tells its listener of show, click, skip and privacy link.
package com.qq.e.ads.splash;

import android.view.ViewGroup;

import standin.ads.PlainAd;

public class SplashAD extends PlainAd {
    public SplashAD(String title) {
        super(title);
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        showIn(container);
    }
}
