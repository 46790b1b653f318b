package com.seldeno.adlibrary.finishpage.ad;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.finishpage.ad.bean.FunctionReportInfo;

/**
 * Sends behaviour reports to the app's server. No server is configured yet, so a report is only
 * logged.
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
        Logger.d(TAG, TAG, "not sent, no server: " + info);
    }
}
