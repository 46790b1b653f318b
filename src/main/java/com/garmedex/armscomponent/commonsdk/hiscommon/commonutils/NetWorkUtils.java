/*
 * Answers whether the device is online by asking the system connectivity service, through
 * CommonApplication's context, for the active network and its state.
 */
package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;

public final class NetWorkUtils {
    private NetWorkUtils() {
    }

    /**
     * True when the device has an active, connected network.
     */
    public static boolean hasNetWork() {
        ConnectivityManager manager = (ConnectivityManager) CommonApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device is reported as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null and the answer is false; a network that exists
        // but is not yet connected also answers false.
        return info != null && info.isConnected();
    }
}
