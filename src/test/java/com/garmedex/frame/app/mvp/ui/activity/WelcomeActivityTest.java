/*
 * Robolectric tests of the welcome flow. The first test checks two things: the launcher intent
 * resolves to WelcomeActivity, and the built activity shows three guide titles and the start
 * button. The other tests tap the start button on a Device driven by text commands, then check
 * which views are shown and that FrameHomeActivity is reached. Before the Device launches, the
 * server's ads settings either are left as they are or get an open_protocol_kp entry. serverRule
 * supplies the ServerStandIn each of these tests starts, and each test gets a new Device from
 * device(), closed by try-with-resources.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.garmedex.frame.app.R;
import com.garmedex.frame.app.webview.SimpleWebActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ads.PlainAd;
import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public final ServerStandInRule serverRule = new ServerStandInRule();

    @Test
    public void launcherShowsTheThreeGuidePages() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch component is matched through targetActivity, which Android sets when the
        // launcher entry is an activity-alias, so the alias must point at WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(),
                app.getPackageManager().getActivityInfo(launch.getComponent(), 0).targetActivity);

        // setup() takes the activity through create, start and resume, so the banner's views exist
        // before they are searched.
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();

        List<String> titles = new ArrayList<>();
        // The tree walk yields titles in child order, so the expected list fixes both the count,
        // three, and their order.
        collectTitles(activity.findViewById(R.id.banner_view), titles);
        assertEquals(Arrays.asList("文档扫描", "文字提取", "格式转换器"), titles);
        // isShown is true only if this view and all its ancestors are visible.
        assertTrue(activity.findViewById(R.id.banner_btn_llyt).isShown());
    }

    @Test
    public void startWithoutAdShowsProgressThenGoesHome() throws Exception {
        // The server is started before device() launches the app, so requests made from then on
        // can appear in server.served.
        ServerStandIn server = serverRule.start();
        try (Device device = device()) {
            device.act("tap banner_btn_llyt");
            // With no open_protocol_kp entry, tapping the start button hides banner_btn and shows
            // engine_rlyt instead of a splash.
            assertFalse(device.find("banner_btn").isShown());
            assertTrue(device.find("engine_rlyt").isShown());
            device.act("wait 1000");
            assertTrue(device.current() instanceof FrameHomeActivity);
            assertTrue(server.served.contains("GET /ad/config"));
        }
    }

    @Test
    public void configuredSplashShowsItsLinkAndSkipGoesHome() throws Exception {
        ServerStandIn server = serverRule.start();
        // This entry is added before launch; it differs from the one in gdtSplashClickGoesHome
        // only in advertSource, appId and advertId.
        server.settings().getAsJsonObject("ads").add("open_protocol_kp",
                JsonParser.parseString("{\"advertSource\":2,\"advertType\":1,\"appId\":\"5001\",\"advertId\":\"887001\"}"));
        try (Device device = device()) {
            device.act("tap banner_btn_llyt");
            assertTrue(device.find("welcome_splash_view").isShown());
            assertTrue(device.find("standin_ad_body").isShown());

            // The privacy link opens SimpleWebActivity with the URL in extra "webView" and the
            // title in "title". Going back returns to the splash, so its skip can be tapped.
            device.act("tap standin_ad_privacy");
            assertTrue(device.current() instanceof SimpleWebActivity);
            assertEquals(PlainAd.PRIVACY_URL, device.current().getIntent().getStringExtra("webView"));
            assertEquals("隐私政策", device.current().getIntent().getStringExtra("title"));
            device.act("back");

            device.act("tap standin_ad_skip");
            device.act("wait 1200");
            assertTrue(device.current() instanceof FrameHomeActivity);
        }
    }

    @Test
    public void gdtSplashClickGoesHome() throws Exception {
        ServerStandIn server = serverRule.start();
        server.settings().getAsJsonObject("ads").add("open_protocol_kp",
                JsonParser.parseString("{\"advertSource\":3,\"advertType\":1,\"appId\":\"1101\",\"advertId\":\"gdt-7\"}"));
        try (Device device = device()) {
            device.act("tap banner_btn_llyt");
            // Here a click on the ad body, not skip, leads home after the wait.
            device.act("tap standin_ad_body");
            device.act("wait 1700");
            assertTrue(device.current() instanceof FrameHomeActivity);
        }
    }

    /**
     * Launcher output goes to a PrintStream over a null stream, so it is discarded. Each test's
     * first action comes after this 300 ms wait.
     */
    private static Device device() throws Exception {
        Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        device.launch();
        device.act("wait 300");
        return device;
    }

    /**
     * Depth-first search: a view with the title id is read as a TextView and not searched further,
     * other ViewGroups are searched child by child, and any other view is skipped.
     */
    private static void collectTitles(View view, List<String> into) {
        if (view.getId() == R.id.frame_welcome_banner_title) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
