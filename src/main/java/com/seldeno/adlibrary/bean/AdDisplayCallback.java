package com.seldeno.adlibrary.bean;

/**
 * Answer to an ad config request for one seat code.
 */
public interface AdDisplayCallback {
    void showConfigInfo(AdControllerInfo adInfo, String adCode);

    void failToFetchConfigInfo(String adCode);
}
