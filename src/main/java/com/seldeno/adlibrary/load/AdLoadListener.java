package com.seldeno.adlibrary.load;

import com.seldeno.adlibrary.bean.AdParam;

/**
 * Progress of an ad load: sent, succeeded with a count of ads, or failed with a reason.
 */
public interface AdLoadListener {
    void request(AdParam adParam);

    void success(AdParam adParam, int count);

    void fail(AdParam adParam, String reason);
}
