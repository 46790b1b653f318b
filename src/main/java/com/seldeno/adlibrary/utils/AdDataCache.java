package com.seldeno.adlibrary.utils;

import com.seldeno.adlibrary.bean.AdControllerInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store of ad seat configs and of loaded ads, both keyed by seat code. A loaded ad is
 * good for AD_VALID_MILLIS after it was stored; ad sources refuse to show older ones.
 */
public class AdDataCache {
    static final long AD_VALID_MILLIS = 30 * 60 * 1000L;

    private static final AdDataCache INSTANCE = new AdDataCache();

    private final Map<String, AdControllerInfo> configs = new HashMap<>();
    private final Map<String, CachedAd> ads = new HashMap<>();

    private AdDataCache() {
    }

    public static AdDataCache getInstance() {
        return INSTANCE;
    }

    /**
     * Keyed by the config's seat code; a config without data or seat code is not kept.
     */
    public synchronized void saveAdControllerInfo(AdControllerInfo info) {
        if (info != null && info.getData() != null && info.getData().getAdvertSeatCode() != null) {
            configs.put(info.getData().getAdvertSeatCode(), info);
        }
    }

    public synchronized void saveAd(String seatCode, Object ad) {
        if (ad != null) {
            ads.put(seatCode, new CachedAd(ad, System.currentTimeMillis()));
        }
    }

    /**
     * The loaded ad of the seat, or null when there is none. With onlyValid an expired ad also
     * answers null.
     */
    public synchronized Object getAd(String seatCode, boolean onlyValid) {
        CachedAd cached = ads.get(seatCode);
        if (cached == null || (onlyValid && cached.isExpired())) {
            return null;
        }
        return cached.ad;
    }

    /** Same as getAd. */
    public Object getCachedAd(String seatCode, boolean onlyValid) {
        return getAd(seatCode, onlyValid);
    }

    /** True when the seat has no loaded ad or its ad has expired. */
    public synchronized boolean isExpired(String seatCode) {
        CachedAd cached = ads.get(seatCode);
        return cached == null || cached.isExpired();
    }

    /** Same as isExpired. */
    public boolean needsRefresh(String seatCode) {
        return isExpired(seatCode);
    }

    private static final class CachedAd {
        final Object ad;
        final long savedAt;

        CachedAd(Object ad, long savedAt) {
            this.ad = ad;
            this.savedAt = savedAt;
        }

        boolean isExpired() {
            return System.currentTimeMillis() - savedAt > AD_VALID_MILLIS;
        }
    }
}
