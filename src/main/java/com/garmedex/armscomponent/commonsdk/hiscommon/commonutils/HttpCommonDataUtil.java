package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.HttpCommonBean;

import java.util.UUID;

/**
 * Fills the common request fields that the app's server expects on every request.
 */
public final class HttpCommonDataUtil {
    private static final String KEY_NCO_ID = "key_nco_id";

    private HttpCommonDataUtil() {
    }

    /**
     * Writes package, version, package type, install id, phone id, attribution channel and device
     * facts into the bean and hands the same bean back.
     */
    @SuppressWarnings("deprecation")
    public static <T extends HttpCommonBean> T getHttpCommentBean(T bean) {
        Context context = CommonApplication.getContext();
        bean.setPackageName(context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            bean.setVersionName(info.versionName);
            bean.setVersionCode(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d("HttpCommonDataUtil", "HttpCommonDataUtil", "no package info: " + e.getMessage());
        }
        bean.setPackageType(AppUtils.getCurrentPackageType());
        bean.setDeviceId(getNcoId());
        bean.setPhoneId(PrefsUtil.getInstance().getString("key_phoneId", null));
        bean.setAttrChannel(AppUtils.getAttrChannel());
        bean.setOsType("android");
        bean.setOsVersion(Build.VERSION.RELEASE);
        bean.setBrand(Build.BRAND);
        bean.setModel(Build.MODEL);
        return bean;
    }

    /**
     * The install's stable id, also used as the per-user folder of uploads. It is the device's
     * ANDROID_ID when there is one, otherwise a random id; either way it is kept in prefs, so it
     * does not change between launches.
     */
    public static String getNcoId() {
        PrefsUtil prefs = PrefsUtil.getInstance();
        String id = prefs.getString(KEY_NCO_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(CommonApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.putString(KEY_NCO_ID, id);
        }
        return id;
    }
}
