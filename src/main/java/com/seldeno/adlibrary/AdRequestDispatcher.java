/*
 * Routes a main-screen ad request to the helper for its ad source and show type, once a per-seat
 * request limit check allows it. requestMainAd checks the controller info and caches it when it
 * carries an app id. It then hands the seat's limit number and seat code to
 * AdRequestLimitConfig.checkAdRequestStatus. The success callback switches first on adParam's
 * source and then on its ad type, and calls a helper load method with the container's context and
 * the caller's AdCallback. The failure callback reports onAdRequestFail instead. One shared
 * dispatcher object serves all callers and keeps no per-request state.
 */
package com.seldeno.adlibrary;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.bean.AdParam;
import com.seldeno.adlibrary.callback.AdCallback;
import com.seldeno.adlibrary.load.AdLoadListener;
import com.seldeno.adlibrary.utils.AdDataCache;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.AdRequestLimitConfig;

public class AdRequestDispatcher {
    /**
     * Built when the class loads, so the field is already set before any call to getInstance.
     */
    private static AdRequestDispatcher instance = new AdRequestDispatcher();

    private AdRequestDispatcher() {
    }

    /**
     * Returns the object built at class load; the double-checked block builds one only if the
     * field is null.
     */
    public static AdRequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (AdRequestDispatcher.class) {
                if (instance == null) {
                    instance = new AdRequestDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Each of its three callbacks ignores its arguments, so any request, success or fail event
     * delivered to this listener is dropped.
     */
    private final AdLoadListener emptyListener = new AdLoadListener() {
        @Override
        public void request(AdParam adParam) {
        }

        @Override
        public void success(AdParam adParam, int count) {
        }

        @Override
        public void fail(AdParam adParam, String reason) {
        }
    };

    /**
     * 主页广告
     */
    public void requestMainAd(AdParam adParam, AdControllerInfo adControllerInfo, ViewGroup splashContainer, AdCallback openScreenCallback) {
        // adParam is read here before any check, so it must be non-null.
        Logger.d("MainAd", "MainAd", "AdRequestDispatcher mainAdRequest adParam getSource # " + adParam.getSource() + " getAdType # " + adParam.getAdType());
        // A missing controller info or missing data ends the request silently: neither the limit
        // check nor openScreenCallback is reached.
        if (adControllerInfo == null || adControllerInfo.getData() == null) {
            return;
        }
        // The controller info goes to AdDataCache only when its data carries a non-empty app id;
        // the request goes on either way.
        if (!TextUtils.isEmpty(adControllerInfo.getData().getAppId())) {
            AdDataCache.getInstance().saveAdControllerInfo(adControllerInfo);
        }
        // The limit check receives the seat's request limit number and seat code and answers
        // through exactly one of the two callbacks below, which decides whether any load happens.
        AdRequestLimitConfig.checkAdRequestStatus(adControllerInfo.getData().getRequestLimitNum(),
                adControllerInfo.getData().getAdvertSeatCode(), new AdRequestLimitConfig.AdRequestLimitCallBack() {
                    @Override
                    public void adRequestSuccess() {
                        // Runs inside the limit callback and uses adParam, adControllerInfo,
                        // splashContainer and openScreenCallback captured from the enclosing call.
                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher mainAdRequest fetch enable # " + adControllerInfo.getData().getAdvertSeatCode());
                        // A source that matches no case falls through the switch: nothing loads
                        // and openScreenCallback is not called.
                        switch (adParam.getSource()) {
                            case Constants.AD_TOUTIAO:
                                // For this source, an ad type of 0 skips every load branch.
                                if (adParam.getAdType() != 0) {
                                    if (adParam.getAdType() == Constants.AD_SHOW_TYPE_SPLASH) {//开屏
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_SPLASH : " + adParam.getAdType());
                                        // Splash is the only type here that gets the container
                                        // itself as the host view; the other types below take only
                                        // its context.
                                        ToutiaoAdHelper.loadSplashAd(splashContainer.getContext(), splashContainer, adControllerInfo, openScreenCallback);
                                    } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_INSERT) {//插屏
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_INSERT : " + adParam.getAdType());
                                        // These branches call splashContainer.getContext() with no
                                        // null check, so the container must be non-null for them.
                                        ToutiaoAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                    } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_NATIVE) {
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_NATIVE : " + adParam.getAdType());
                                        ToutiaoAdHelper.loadNativeAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                    } else if (Constants.AD_SHOW_TYPE_VIDEO == adParam.getAdType()) {
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_VIDEO : " + adParam.getAdType());
                                        // The video type goes through loadInsertAd, the same call
                                        // used for the insert type.
                                        ToutiaoAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                    } else if (Constants.AD_SHOW_TYPE_NATIVE_EXPRESS == adParam.getAdType()) {
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_NATIVE_EXPRESS : " + adParam.getAdType());
                                        ToutiaoAdHelper.loadNativeExpressAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                    } else if (Constants.AD_SHOW_TYPE_NATIVE_FULL_VIDEO == adParam.getAdType() ) {
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_NATIVE_FULL_VIDEO : " + adParam.getAdType());
                                        // The full video type also goes through loadInsertAd
                                        // rather than a dedicated full-video loader.
                                        ToutiaoAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                    } else if (12 == adParam.getAdType() ) {
                                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_TOUTIAO AD_SHOW_TYPE_NATIVE_FULL_VIDEO : " + adParam.getAdType());
                                        // The literal type 12 is handled like the full video type
                                        // and is also sent to loadInsertAd.
                                        ToutiaoAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                    }
                                }
                                break;
                            case Constants.AD_KS:
                                // For this source the splash type only logs; the insert type is
                                // the only one that loads, and any other type does nothing.
                                if (adParam.getAdType() == Constants.AD_SHOW_TYPE_SPLASH) {//开屏
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_KS AD_SHOW_TYPE_SPLASH : " + adParam.getAdType());
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_INSERT) {//插屏
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_KS AD_SHOW_TYPE_INSERT : " + adParam.getAdType());
                                    KsAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                }
                                break;
                            case Constants.AD_BAIDU:
                                if (adParam.getAdType() == Constants.AD_SHOW_TYPE_SPLASH) {//开屏
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_BAIDU AD_SHOW_TYPE_SPLASH : " + adParam.getAdType());
                                    // Splash for this source tolerates a null container: when it
                                    // is null the container is not shown and the helper gets a
                                    // null context.
                                    if (null != splashContainer) {
                                        splashContainer.setVisibility(View.VISIBLE);
                                    }
                                    BaiduAdHelper.loadSplashAd(null != splashContainer ? splashContainer.getContext() : null, splashContainer, adControllerInfo, openScreenCallback);
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_INSERT) {//插屏
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_BAIDU AD_SHOW_TYPE_INSERT : " + adParam.getAdType());
                                    // Unlike the splash branch above, this reads the container's
                                    // context directly, so the container must be non-null here.
                                    BaiduAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                }
                                break;
                            case Constants.AD_GDT:
                                if (adParam.getAdType() == Constants.AD_SHOW_TYPE_SPLASH) {//开屏
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_SPLASH : " + adParam.getAdType());
                                    // The container is made visible before the splash load starts,
                                    // the same order as in the Constants.AD_BAIDU branch.
                                    if (null != splashContainer) {
                                        splashContainer.setVisibility(View.VISIBLE);
                                    }
                                    GdtAdHelper.loadSplashAd(null != splashContainer ? splashContainer.getContext() : null, splashContainer, adControllerInfo, openScreenCallback);
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_INSERT) {//插屏
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_INSERT : " + adParam.getAdType());
                                    GdtAdHelper.loadInsertAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_NATIVE) {
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_NATIVE : " + adParam.getAdType());
                                    // The insert, native, native express and full video branches
                                    // of this source all need a non-null container for its
                                    // context.
                                    GdtAdHelper.loadNativeAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                } else if (adParam.getAdType() == 4) {
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_VIDEO) {//video
                                    // The video type for this source only logs and starts no load.
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_VIDEO : " + adParam.getAdType());
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_NATIVE_EXPRESS) {
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_NATIVE_EXPRESS : " + adParam.getAdType());
                                    GdtAdHelper.loadNativeExpressAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_REWARD_VIDEO) {
                                    // The reward video type likewise only logs and starts no load.
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_REWARD_VIDEO : " + adParam.getAdType());
                                } else if (adParam.getAdType() == Constants.AD_SHOW_TYPE_NATIVE_FULL_VIDEO) {
                                    Logger.d("MainAd", "MainAd", "AdRequestDispatcher  mainAdRequest AD_GDT AD_SHOW_TYPE_NATIVE_FULL_VIDEO : " + adParam.getAdType());
                                    // This source is the only one here that routes full video to a
                                    // dedicated loadFullVideoAd call.
                                    GdtAdHelper.loadFullVideoAd(splashContainer.getContext(), adControllerInfo, openScreenCallback);
                                }
                                break;
                            // Source 1: the app's own ads.
                            case 1:
                                // With the insert type this source reports onAdLoaded at once with
                                // a null second argument, without any ad SDK load.
                                if (adParam.getAdType() == Constants.AD_SHOW_TYPE_INSERT) {
                                    // With no callback, this path has no effect.
                                    if (null != openScreenCallback) {
                                        openScreenCallback.onAdLoaded(adControllerInfo, null);
                                    }
                                }
                                break;
                        }
                    }

                    @Override
                    public void adRequestFail() {
                        // When the limit check refuses the request, the caller is told through
                        // onAdRequestFail with the same controller info, and no helper is called.
                        if (null != openScreenCallback) {
                            openScreenCallback.onAdRequestFail(adControllerInfo);
                        }
                        // getData() was already checked to be non-null before the limit check, so
                        // this seat code read matches the one passed to checkAdRequestStatus.
                        Logger.d("MainAd", "MainAd", "AdRequestDispatcher mainAdRequest fetch disable # " + adControllerInfo.getData().getAdvertSeatCode());
                    }
                });
    }
}
