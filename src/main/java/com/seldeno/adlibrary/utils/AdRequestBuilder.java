package com.seldeno.adlibrary.utils;

import android.text.TextUtils;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.api.AdApi;
import com.seldeno.adlibrary.callback.AdSelectCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds and runs a self-ad request: the app promotes one of the packages named by the remote
 * switch. The switch value is one package name or several separated by commas.
 */
public class AdRequestBuilder {
    private static final String TAG = "AdRequestBuilder";

    public List<String> parsePackage(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return Collections.emptyList();
        }
        List<String> packages = new ArrayList<>();
        for (String part : pkg.split(",")) {
            String name = part.trim();
            if (!name.isEmpty()) {
                packages.add(name);
            }
        }
        return packages;
    }

    public SelfAdRequest prepareRequest(List<String> packages) {
        return new SelfAdRequest(packages);
    }

    /**
     * Answers, on the main thread, with the self ad of the first requested package that has one
     * on the app's server, or tells the callback that none was found.
     */
    public void loadSelfAd(SelfAdRequest request, AdSelectCallback callback) {
        AdApi.enqueueOnMain(AdApi.get().requestSelfAd(TextUtils.join(",", request.getPackages())), item -> {
            Logger.d(TAG, TAG, "loadSelfAd " + request.getPackages() + ": " + (item != null ? item.getTitle() : null));
            if (callback == null) {
                return;
            }
            if (item != null && !TextUtils.isEmpty(item.getTitle())) {
                callback.onAdLoaded(item);
            } else {
                callback.onAdFailed("no self ad for " + request.getPackages());
            }
        });
    }

    /**
     * The packages a self-ad request asks for, in order of preference.
     */
    public static class SelfAdRequest {
        private final List<String> packages;

        SelfAdRequest(List<String> packages) {
            this.packages = packages;
        }

        public List<String> getPackages() {
            return packages;
        }
    }
}
