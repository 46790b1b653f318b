package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Caps how many ad requests one ad seat may make per calendar day. The count and its day are kept
 * in prefs per seat code, so the cap holds across launches and starts afresh the next day.
 */
public final class AdRequestLimitConfig {
    private static final String KEY_DAY = "key_ad_request_day_";
    private static final String KEY_NUM = "key_ad_request_num_";

    private AdRequestLimitConfig() {
    }

    /**
     * A limit of 0 or less means no cap. Otherwise the request is allowed, and counted, while
     * fewer than limitNum requests were made today for this seat. Exactly one callback method runs,
     * on the calling thread.
     */
    public static void checkAdRequestStatus(int limitNum, String seatCode, AdRequestLimitCallBack callBack) {
        if (limitNum <= 0) {
            callBack.adRequestSuccess();
            return;
        }
        PrefsUtil prefs = PrefsUtil.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        int num = today.equals(prefs.getString(KEY_DAY + seatCode, null)) ? prefs.getInt(KEY_NUM + seatCode, 0) : 0;
        if (num < limitNum) {
            prefs.putString(KEY_DAY + seatCode, today);
            prefs.putInt(KEY_NUM + seatCode, num + 1);
            callBack.adRequestSuccess();
        } else {
            Logger.d("MainAd", "AdRequestLimitConfig", "seat " + seatCode + " reached its daily limit " + limitNum);
            callBack.adRequestFail();
        }
    }

    public interface AdRequestLimitCallBack {
        void adRequestSuccess();

        void adRequestFail();
    }
}
