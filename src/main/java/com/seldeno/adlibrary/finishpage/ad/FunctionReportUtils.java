/*
 * Holds one eagerly created instance. reportFunctionRequest hands the report to AdApi's
 * reportFunction call and enqueues it, so it returns at once while the HTTP work runs
 * asynchronously.
 */
package com.seldeno.adlibrary.finishpage.ad;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.api.AdApi;
import com.seldeno.adlibrary.finishpage.ad.bean.FunctionReportInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends behaviour reports to the app's server (AdApi); the outcome is only logged.
 */
public class FunctionReportUtils {
    private static final String TAG = "FunctionReport";
    private static final FunctionReportUtils INSTANCE = new FunctionReportUtils();

    private FunctionReportUtils() {
    }

    public static FunctionReportUtils getInstance() {
        return INSTANCE;
    }

    public void reportFunctionRequest(FunctionReportInfo info) {
        // Nothing is retried or passed back; both callbacks only log, so a lost report shows only
        // in the log.
        AdApi.get().reportFunction(info).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Runs for any HTTP reply, error codes included; only calls that get no response
                // reach onFailure.
                Logger.d(TAG, TAG, "sent " + info + ": HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Logger.d(TAG, TAG, "not sent " + info + ": " + t);
            }
        });
    }
}
