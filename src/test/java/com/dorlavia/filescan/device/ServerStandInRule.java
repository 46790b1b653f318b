package com.dorlavia.filescan.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.http.ServerHostInterceptor;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.server.ServerStandIn;

/**
 * The server stand-in for a start run or a test: start() runs it with the settings file of System
 * property "device.settings" (or the default one), points the app's server setting at it and sets
 * the package type the file names; the rule stops it after the test.
 */
public class ServerStandInRule extends ExternalResource {
    private ServerStandIn server;

    public ServerStandIn start() throws IOException {
        server = ServerStandIn.start(System.getProperty("device.settings"));
        PrefsUtil.getInstance().putString(ServerHostInterceptor.KEY_SERVER_BASE_URL, server.baseUrl());
        if (server.settings().has("packageType")) {
            PrefsUtil.getInstance().putInt(AppUtils.KEY_PACKAGE_TYPE, server.settings().get("packageType").getAsInt());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (server answers come from other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 5 s");
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }
}
