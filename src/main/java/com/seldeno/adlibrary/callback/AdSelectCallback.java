package com.seldeno.adlibrary.callback;

import com.seldeno.adlibrary.bean.AdItem;

/**
 * Answer to a self-ad request.
 */
public interface AdSelectCallback {
    void onAdLoaded(AdItem ad);

    /** No self ad could be found; by default the caller keeps what it shows. */
    default void onAdFailed(String reason) {
    }
}
