package com.garmedex.frame.app.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.mgpay.ui.EasypayVipNormalActivity;
import com.garmedex.armscomponent.commonsdk.core.DocumentSelectEvent;
import com.garmedex.armscomponent.commonsdk.core.GuideEvent;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.frame.app.R;
import com.google.gson.JsonParser;
import com.jess.arms.integration.EventBusManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.server.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class FrameHomeActivityTest {
    @Rule
    public final ServerStandInRule serverRule = new ServerStandInRule();
    /**
     * Every home built by home() is kept here so closeHomes can finish its lifecycle even when a
     * test fails midway.
     */
    private final List<ActivityController<FrameHomeActivity>> opened = new ArrayList<>();
    private ServerStandIn server;

    @Before
    public void startServer() throws IOException {
        server = serverRule.start();
    }

    @After
    public void closeHomes() {
        for (ActivityController<FrameHomeActivity> home : opened) {
            if (!home.get().isDestroyed()) {
                home.pause().stop().destroy();
            }
        }
    }

    /** Opens home with these switches known to the app and answered by the server. */
    private FrameHomeActivity home(String switches) {
        setSwitches(switches);
        // The same JSON goes into the server reply, so the switch fetch the home makes at startup
        // cannot overwrite the preset values with different ones.
        server.settings().add("switches", JsonParser.parseString(switches));
        ActivityController<FrameHomeActivity> home = Robolectric.buildActivity(FrameHomeActivity.class).setup();
        opened.add(home);
        return home.get();
    }

    private static void setSwitches(String switches) {
        PrefsUtil.getInstance().putString("key_switch_info", switches);
    }

    private void addAd(String seat, String config) {
        // Assumes the server settings already hold an "ads" JSON object; the seat key names the ad
        // slot the home looks up.
        server.settings().getAsJsonObject("ads").add(seat, JsonParser.parseString(config));
    }

    private static boolean dialogShown() {
        // Only the most recent dialog is checked, so an earlier dialog that has since closed
        // counts as not shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void homeFetchesSwitchesAndVipRecordAndReports() throws Exception {
        home("{\"isOpen_Home_VipPop\":\"coupon\"}");
        // Activation and the phone id are written asynchronously, so the checks below wait for
        // both before reading what the server served.
        ServerStandInRule.await(() -> PrefsUtil.getInstance().getBoolean("key_reportActivation", false)
                && PrefsUtil.getInstance().getString("key_phoneId", null) != null);
        assertTrue(server.served.containsAll(Arrays.asList("POST /app/switch", "POST /app/vip", "POST /app/activation", "POST /report/function")));
        assertTrue(PrefsUtil.getInstance().getString("key_switch_info", "").contains("coupon"));
        // The stored VIP record is expected to include the phone id the home registered, linking
        // the VIP fetch to the activation data.
        assertTrue(PrefsUtil.getInstance().getString("key_normal_vip_info", "").contains(PrefsUtil.getInstance().getString("key_phoneId", null)));
        assertEquals("official", AppUtils.getAttrChannel());
    }

    /** Tab counts by package type (MYMV, SCANMASTER, other) and switch case. */
    @Test
    public void tabSetsFollowPackageTypeAndSwitches() {
        int[] types = {AppUtils.PACKAGE_FOR_MYMV, AppUtils.PACKAGE_FOR_SCANMASTER, 3};
        // Column c encodes the switches from the loop below: c=0 opens both the self-ad tab and
        // the HD repair tab, c=1 only self-ad, c=2 only repair, c=3 neither. Each open switch adds
        // one tab, and package type 3 always has one tab fewer, so it gets 4, 3, 3, 2.
        int[][] counts = {{5, 4, 4, 3}, {5, 4, 4, 3}, {4, 3, 3, 2}};
        for (int t = 0; t < types.length; t++) {
            for (int c = 0; c < 4; c++) {
                PrefsUtil.getInstance().putInt(AppUtils.KEY_PACKAGE_TYPE, types[t]);
                // The self-ad package is set to a package name that is not installed.
                FrameHomeActivity home = home("{\"isOpen_Tab_Item_SelfAd\":" + (c < 2) + ",\"isShow_Tab_SelfAd_Pkg\":\"com.example.other\""
                        + ",\"isOpen_Tab_HD_repair\":" + (c % 2 == 0) + "}");
                // Only visible children of the first row of the button bar are counted; the
                // pager's page count must match that number.
                ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.group_button_layout)).getChildAt(0);
                int shown = 0;
                for (int k = 0; k < bar.getChildCount(); k++) {
                    shown += bar.getChildAt(k).getVisibility() == View.VISIBLE ? 1 : 0;
                }
                String label = "package " + types[t] + " case " + c;
                assertEquals(label, counts[t][c], shown);
                assertEquals(label, counts[t][c], ((ViewPager) home.findViewById(R.id.frame_home_scroll_pager)).getAdapter().getCount());
            }
        }
        // Index 7 is the home for package SCANMASTER (t=1) with case 3 (4 + 3), where both
        // optional tabs are off; its second-button label is checked.
        assertEquals("文档", ((TextView) opened.get(7).get().findViewById(R.id.tv_secondbtn)).getText().toString());
    }

    @Test
    public void tabTapSelectsPageShowsTabAdAndBackTwiceExits() throws Exception {
        addAd("home_tab_ad_code", "{\"advertSource\":2,\"advertType\":2,\"appId\":\"5001\",\"advertId\":\"tab-1\"}");
        FrameHomeActivity home = home("{\"isOpen_ChangeTab_Switch\":true}");
        // Tapping the second button moves the pager to page 1 and marks its icon and text
        // selected, while the first button's text is cleared.
        home.findViewById(R.id.rl_secondbtn).performClick();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.frame_home_scroll_pager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.iv_secondbtn).isSelected() && home.findViewById(R.id.tv_secondbtn).isSelected());
        assertFalse(home.findViewById(R.id.tv_firstbtn).isSelected());
        // The ad configured for home_tab_ad_code loads in the background and is expected to show
        // as a dialog.
        ServerStandInRule.await(FrameHomeActivityTest::dialogShown);

        // The first back press shows the press-again toast and keeps the activity open; the second
        // one finishes it.
        home.onBackPressed();
        assertEquals("再按一次退出文件扫描", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void restoreGuideShowsUntilTappedOnce() {
        FrameHomeActivity home = home("{\"Open_Home_Open_Guide\":true}");
        View guide = home.findViewById(R.id.guide_for_pic_rlyt);
        assertTrue(guide.isShown());
        home.findViewById(R.id.guide_pic_img).performClick();
        assertFalse(guide.isShown());
        // A new home with the same switch keeps the guide hidden, so the tap's dismissal lasts
        // beyond one activity.
        assertFalse(home("{\"Open_Home_Open_Guide\":true}").findViewById(R.id.guide_for_pic_rlyt).isShown());
    }

    @Test
    public void documentSelectionModeHidesTheTabBar() {
        FrameHomeActivity home = home("{}");
        EventBusManager.getInstance().post(new DocumentSelectEvent(true), "my_document_select_status");
        // Posted events are delivered on the main looper, so it is idled before checking the bar's
        // visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.findViewById(R.id.group_button_layout).isShown());
        EventBusManager.getInstance().post(new DocumentSelectEvent(false), "my_document_select_status");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.findViewById(R.id.group_button_layout).isShown());
    }

    @Test
    public void backToHomeInsertAdNeedsAdVip() throws Exception {
        addAd("home_back_insert_ad_code", "{\"advertSource\":3,\"advertType\":2,\"appId\":\"1101\",\"advertId\":\"back-1\"}");
        home("{\"isOpen_FunctionBack_Switch\":true,\"isOpen_Home_Insert_Ad\":true}");
        // Waits until the VIP record from the server is stored, so the first event is judged
        // against that fetched record.
        ServerStandInRule.await(() -> PrefsUtil.getInstance().getString("key_normal_vip_info", null) != null);
        EventBusManager.getInstance().post(new GuideEvent(0), "interstitial_to_home_message");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // With the fetched VIP record, the back-to-home event does not fetch an ad config at all.
        assertFalse(server.served.contains("GET /ad/config"));

        // Replacing the stored record with vipStatus "1" lets the same event go on to load the
        // interstitial and show it as a dialog.
        PrefsUtil.getInstance().putString("key_normal_vip_info", "{\"vipStatus\":\"1\"}");
        EventBusManager.getInstance().post(new GuideEvent(0), "interstitial_to_home_message");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ServerStandInRule.await(FrameHomeActivityTest::dialogShown);
    }

    @Test
    public void activationRetriesStopAtTwoOverAllLaunches() throws Exception {
        // Every activation attempt fails with 500. The stored attempt count starts at 1, so this
        // launch makes two attempts and leaves the count at 2.
        server.on("/app/activation", request -> ServerStandIn.Reply.status(500));
        PrefsUtil.getInstance().putInt("key_reportActivation_num", 1);
        home("{}");
        // The sleep gives the retry attempts time to run before the served requests are counted.
        Thread.sleep(5600);
        assertEquals(2, server.served.stream().filter("POST /app/activation"::equals).count());
        assertEquals(2, PrefsUtil.getInstance().getInt("key_reportActivation_num", 0));
        closeHomes();

        home("{}");
        Thread.sleep(5600);
        // The second launch adds only one attempt, for 3 in total, and activation is still not
        // marked reported, so the limit holds across launches.
        assertEquals(3, server.served.stream().filter("POST /app/activation"::equals).count());
        assertFalse(PrefsUtil.getInstance().getBoolean("key_reportActivation", false));
    }

    @Test
    public void vipPopUpBranches() throws Exception {
        FrameHomeActivity home = home("{}");
        ServerStandInRule.await(() -> PrefsUtil.getInstance().getString("key_normal_vip_info", null) != null);

        setSwitches("{\"isOpen_Home_VipPop\":\"pay\"}");
        // With the pay switch, updateVipData opens the payment screen and tags it with the home
        // pop-up extras checked below.
        home.updateVipData(null);
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(EasypayVipNormalActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("HOME_ENTER_POPUP", pay.getStringExtra("pageFunction"));
        assertEquals("vip_pop_comefrome_home_pay", pay.getStringExtra("toType"));

        // Neither the call with isOpenVip false nor the pay call after vipUpdateTime is reset to 0
        // starts an activity, as the assertNull below shows.
        setSwitches("{\"isOpenVip\":false,\"isOpen_Home_VipPop\":\"pay\"}");
        home.updateVipData(null);
        PrefsUtil.getInstance().putLong("vipUpdateTime", 0);
        setSwitches("{\"isOpen_Home_VipPop\":\"pay\"}");
        home.updateVipData(null);
        assertNull(shadowOf(home).getNextStartedActivity());

        // With vipUpdateTime set to now, the coupon switch shows an AlertDialog instead of
        // starting the payment screen.
        PrefsUtil.getInstance().putLong("vipUpdateTime", System.currentTimeMillis());
        setSwitches("{\"isOpen_Home_VipPop\":\"coupon\"}");
        home.updateVipData(null);
        assertTrue(dialogShown() && ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // 86_400_000 ms is one day, so the expiry date is yesterday, in the same date format the
        // VIP record uses.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 86_400_000L));
        PrefsUtil.getInstance().putString("key_normal_vip_info", "{\"vipStatus\":\"2\",\"vipExpireDate\":\"" + yesterday + "\"}");
        home.updateVipData(null);
        Intent renew = shadowOf(home).getNextStartedActivity();
        assertEquals("FUNCTION_GQWL", renew.getStringExtra("pageFunction"));
        // An expired record opens the renewal flow with vipUpdateTimeNum "-1"; the main looper is
        // then idled so the expiry toast is posted before it is read.
        assertEquals("-1", renew.getStringExtra("vipUpdateTimeNum"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员已过期，无法享受会员权益", Device.toastText(ShadowToast.getLatestToast()).toString());
    }
}
