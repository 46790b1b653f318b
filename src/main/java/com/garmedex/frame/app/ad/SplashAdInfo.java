package com.garmedex.frame.app.ad;

import com.seldeno.adlibrary.bean.AdControllerInfo;

/**
 * State of the splash ad of one seat code while the welcome page waits for it.
 */
public class SplashAdInfo {
    public final String adCode;
    /**
     * 0 = pending; 2 = no ad (switched off, no config, or the load failed); 4 = an ad is loaded
     * and held, ready to show.
     */
    public int status = 0;
    /** The config of the loaded ad, once status is 4. */
    public AdControllerInfo adInfo;

    public SplashAdInfo(String adCode) {
        this.adCode = adCode;
    }
}
