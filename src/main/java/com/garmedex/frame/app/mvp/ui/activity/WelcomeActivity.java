/*
 * Runs the welcome screen: a three-page guide banner auto-plays while the opening splash ad is
 * configured and preloaded in the background. Loading starts in initData. The switch service
 * decides whether ad config is requested, showConfigInfo asks AdRequestDispatcher to preload into
 * splashContainer, and the ad callbacks record their outcome in splashInfo.status and adObject.
 * Tapping the banner button starts a progress-bar thread and a once-a-second check on the
 * main-thread handler; that check shows the preloaded ad when status is 4, or jumps home when
 * status is 2 or after five ticks. Every route home goes through sendForceJump, whose jumpDone
 * guard allows one jump, while the resumed and shouldJump flags hold jumps back until the screen
 * is in the foreground.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.bean.AdDisplayCallback;
import com.seldeno.adlibrary.bean.AdParam;
import com.seldeno.adlibrary.AdRequestDispatcher;
import com.seldeno.adlibrary.Constants;
import com.seldeno.adlibrary.callback.AdCallback;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.handler.HandlerCallback;
import com.garmedex.armscomponent.commonsdk.hiscommon.handler.MessageHandler;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService;
import com.garmedex.frame.app.R;
import com.garmedex.frame.app.ad.AdConfigManager;
import com.garmedex.frame.app.ad.SplashAdInfo;
import com.garmedex.frame.app.holder.WelcomeBannerHolder;
import com.garmedex.frame.app.mvp.model.bean.WelcomeBannerData;
import com.garmedex.frame.app.webview.SimpleWebActivity;
import com.open.umeng.push.UMengAgent;
import com.qq.e.ads.splash.SplashAD;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 欢迎页
 */
@Route(path = "/frame/WelcomeActivity")
public class WelcomeActivity extends BaseActivity implements View.OnClickListener, WelcomeBannerHolder.BannerView, AdDisplayCallback {

    /**
     * Passed as both logger tag arguments in this class's ad logging.
     */
    private static final String TAG = "MainAd";
    /**
     * Alias of bannerView assigned in initBanner; it is null until then, which is why
     * onBannerButtonClick checks it.
     */
    BannerViewPager<WelcomeBannerData, WelcomeBannerHolder> bannerPager;
    /**
     * Filled with three pages by initBannerData and passed to the banner's create, so it must be
     * complete before initBanner runs.
     */
    private List<WelcomeBannerData> bannerDataList = new ArrayList<>();
    /**
     * Ad stored by onAdPreloaded; the check tick draws it only when it is one of the two splash ad
     * types tested there, and any other type is not displayed.
     */
    Object adObject;
    /**
     * Count of msgCheckAd ticks handled so far; the fifth tick stops polling and forces the jump
     * home.
     */
    private volatile int checkAdCount = 0;
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService switchService;
    /**
     * Message codes handled by handler; they only need to differ from one another.
     */
    private final int msgCheckAd= 2;
    private final int msgJumpForce= 3;
    private final int msgProgress= 4;
    private final int msgProgressDone= 5;
    /**
     * Written by the background thread in startProgress and read on the main thread when
     * msgProgress arrives; reset to 0 before each run.
     */
    private int progressStatus;
    private final int progressMax = 100;
    /**
     * True between onResume and onPause; the ad dismiss and click callbacks jump directly only
     * while this is true.
     */
    boolean resumed = false;
    /**
     * Set when a dismiss or click needs a jump, so that onResume performs it after the user
     * returns to this screen.
     */
    private boolean shouldJump = false;
    /**
     * Set on the main thread once a check tick finds a preloaded ad. It is volatile so the
     * progress thread sees it and stops sleeping, and onAdFailed reads it to decide whether it
     * must jump itself.
     */
    private volatile boolean adReady = false;
    /**
     * Created in loadSplashAd. Every give-up path sets its status to 2 and onAdPreloaded sets it
     * to 4; the msgCheckAd branch acts on these values.
     */
    SplashAdInfo splashInfo;
    /**
     * Start point for the elapsed time logged when an ad finishes preloading.
     */
    long startTime = System.currentTimeMillis();
    /**
     * Drawables for banner pages 0 to 2, read by index in initBannerData, so the array needs at
     * least three entries.
     */
    int[] guideIcons = {
            R.drawable.frame_welcome_document_guide,
            R.drawable.frame_welcome_txt_guide,
            R.drawable.frame_welcome_change_guide,
    };
    private ViewGroup splashContainer;
    private BannerViewPager bannerView;
    private IndicatorView indicatorView;
    private FrameLayout bannerBtnLayout;
    private TextView bannerButton;
    private ImageView adLogoView;
    private RelativeLayout engineLayout;
    private ProgressBar progressBar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.frame_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Analytics event recorded on each initData call.
        UMengAgent.onEvent(CommonApplication.getContext(), "guide_page_show");

        // Views are bound first because the ad request passes splashContainer and initBanner reads
        // bannerView and indicatorView.
        initLayout();

        // 加载开屏广告
        loadSplashAd("open_protocol_kp");

        // The page list must be filled before initBanner hands it to create.
        initBannerData();

        initBanner();
    }

    /**
     * Builds the three guide pages in order, with title and content chosen by index and the
     * drawable taken from guideIcons at the same index. Each call appends three more pages.
     */
    private void initBannerData() {

        for (int i =0 ; i<3; i++) {

            WelcomeBannerData bannerBean = new WelcomeBannerData();

            if (i == 0) {
                bannerBean.setTitle("文档扫描");
                bannerBean.setContent("合同、发票、纸质文件，1S变扫描件");
            }else if ( i == 1) {
                bannerBean.setTitle("文字提取");
                bannerBean.setContent("精准识别图片转文字");
            } else if ( i == 2) {
                bannerBean.setTitle("格式转换器");
                bannerBean.setContent("PDF、Word、图片格式互转");
            }

            bannerBean.setDrawable(guideIcons[i]);
            bannerDataList.add(bannerBean);
        }
    }

    /**
     * Autoplay runs every 3000 ms with a 600 ms page scroll, the external indicatorView shows the
     * dots, and page clicks go to onBannerItemClick. The numeric style, slide-mode and gravity
     * arguments are passed straight to the banner library.
     */
    private void initBanner() {
        bannerPager = bannerView;
        bannerPager
                .setOffScreenPageLimit(2)
                .setScrollDuration(600)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setInterval(3000)
                .setAutoPlay(true)
                .setIndicatorGravity(0)
                .setIndicatorSliderGap(getResources().getDimensionPixelSize(R.dimen.public_mar_or_padding_8dp))
                .setPageMargin(0)
                .disableTouchScroll(true)
                .setIndicatorView(indicatorView)
                .setIndicatorSliderColor(getResources().getColor(R.color.public_color_CCCCCC),
                        getResources().getColor(R.color.public_color_1e69eb))
                .setOnPageClickListener(position -> onBannerItemClick(position))
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    // Each pager callback is forwarded to indicatorView so the dots follow the
                    // visible page.
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                        indicatorView.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        indicatorView.onPageSelected(position);
                    }
                })
                .setHolderCreator(() -> createBannerHolder())
                .create(bannerDataList);

    }

    /**
     * Looks up the clicked page in the pager's own list and only logs it; no navigation happens.
     */
    private void onBannerItemClick(int position) {
        WelcomeBannerData item = bannerPager.getList().get(position);
        Timber.tag(Logger.acan).d("position:" + bannerPager.getCurrentItem() + " content " + item.getContent());
    }

    private WelcomeBannerHolder createBannerHolder() {
        return new WelcomeBannerHolder(this);
    }

    /**
     * Starts the wait for the ad. The visibility check makes this one-shot: the first tap hides
     * the button, so later taps cannot start a second progress thread or polling chain.
     */
    private void onBannerButtonClick(View view) {

        if (bannerButton.getVisibility() == View.VISIBLE) {
            // Reset before the thread starts so the bar begins from 0 on screen and in the loop.
            progressStatus = 0;
            progressBar.setProgress(0);
            engineLayout.setVisibility(View.VISIBLE);
            bannerButton.setVisibility(View.GONE);
            if (bannerPager != null) {
                // Banner autoplay stops while the progress overlay is shown.
                bannerPager.setAutoPlay(false);
            }

            startProgress();

            // The first check tick runs at once; the handler re-posts later ticks at 1000 ms
            // intervals.
            handler.sendEmptyMessage(msgCheckAd);

        }
    }

    /**
     * Reads the switch service, then either requests the ad config with this activity receiving
     * showConfigInfo or failToFetchConfigInfo, or marks splashInfo as given up.
     */
    private void loadSplashAd(String adCode) {

        // Must run before switchService is read, because it fills that field.
        ARouter.getInstance().inject(this);

        splashInfo = new SplashAdInfo(adCode);
        // A null switchService counts as switched on, so the config is still requested.
        boolean isShowKp = switchService == null || switchService.isOpen_Kpad();
        Logger.d(TAG, TAG,"WelcomeActivity  getAdNetInfoConfig isShowKp  : " + isShowKp);
        if (isShowKp) {
            AdConfigManager.getInstance().requestConfig(this, adCode, this);
        }else {
            // With ads switched off, status 2 makes the first check tick jump home instead of
            // waiting.
            splashInfo.status = 2;
        }

    }

    /**
     * Handles the four message codes on the main thread. Progress messages come from the
     * background thread, check ticks come from the button and from this handler, and jump messages
     * come from sendForceJump. Other codes are ignored.
     */
    MessageHandler handler = new MessageHandler(this, new HandlerCallback() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgProgress:
                    // Values at or above progressMax are left to msgProgressDone, which fills the
                    // bar.
                    if (progressStatus < progressMax) {
                        progressBar.setProgress(progressStatus);
                    }
                    break;
                case msgProgressDone:
                    progressBar.setProgress(progressMax);
                    break;
                case msgJumpForce:
                    Logger.d(TAG, TAG,"WelcomeActivity---jump2MainActivityFocase --jumpForce-- ");
                    // Clearing every pending item drops queued progress messages, check ticks and
                    // delayed jump runnables before the screen is left.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    jumpToHome();
                    break;
                case msgCheckAd:
                    // Timing example: ticks run about 0, 1, 2, 3 and 4 s after the tap with counts
                    // 1 to 5. Count 5 fails the test, so without a preloaded ad the jump is sent
                    // about 4 s after the tap. Status 2 ends polling at the next tick.
                    checkAdCount ++;
                    Logger.d(TAG, TAG, " WelcomeActivity doHandlerMsg checkAdTime: "+checkAdCount);
                    if (checkAdCount < 5 && (splashInfo==null|| splashInfo.status!=2)) {
                        // With status 4, the overlay and banner are hidden, the container is shown
                        // and the stored ad is drawn into it. No further tick is posted, so from
                        // here the ad callbacks decide when to leave.
                        if (splashInfo!=null&&splashInfo.status==4) {
                            Logger.i(TAG, TAG,"WelcomeActivity---doHandlerMsg --拿到了- ");
                            adReady = true;
                            if (adObject != null) {
                                progressBar.setProgress(progressMax);
                                bannerBtnLayout.setVisibility(View.GONE);
                                bannerView.setVisibility(View.GONE);
                                indicatorView.setVisibility(View.GONE);
                                engineLayout.setVisibility(View.GONE);
                                splashContainer.setVisibility(View.VISIBLE);
                                if (adObject instanceof CSJSplashAd) {
                                    ((CSJSplashAd) adObject).showSplashView(splashContainer);
                                }else if (adObject instanceof SplashAD) {
                                    ((SplashAD)adObject).fetchFullScreenAndShowIn(splashContainer);
                                }
                            }
                        }else {
                            Logger.i(TAG, TAG,"WelcomeActivity---doHandlerMsg --再遍历下- ");
                            // Neither ready nor given up, so check again in one second.
                            handler.sendEmptyMessageDelayed(msgCheckAd,1000);
                        }
                    }else {
                        Logger.i(TAG, TAG, "WelcomeActivity---doHandlerMsg --超过5秒了,或者广告都返回失败了- ");
                        // Reached when the count hits 5 or the status is 2.
                        sendForceJump("overtimeOrFail", false);
                    }
                    break;
            }
        }
    });

    /**
     * Posts a runnable after 1000 ms when isDelay is true, otherwise after 10 ms; the tag is only
     * logged. jumpDone lets only the first runnable to execute send msgJumpForce, so overlapping
     * calls from timeout, dismiss, click and resume cause a single jump.
     */
    private void sendForceJump(String tag, boolean isDelay) {
        Logger.d(TAG, TAG, " WelcomeActivity sendForce tag : " + tag + " mHandler " + handler);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 只跳转一次
                if (!jumpDone) {
                    jumpDone = true;
                    handler.sendEmptyMessage(msgJumpForce);
                }
            }
        }, isDelay ? 1000 : 10);

    }


    /**
     * Advances progressStatus by 2 every 100 ms on a background thread and posts each step to
     * handler, which updates the bar. Example: starting from 0, it reaches 100 after 50 steps,
     * about 5 s. Once adReady is set, the loop breaks after its current step.
     */
    private void startProgress() {
        progressBar.setMax(progressMax);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < progressMax) {
                    progressStatus += 2;
                    handler.sendEmptyMessage(msgProgress);
                    Timber.tag("wocao").d("WelcomeActivity" + "  run  " + " progressStatus: " + progressStatus);
                    if (progressStatus < progressMax && !adReady) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }else {
                        break;
                    }
                }

                // Sent whenever the loop ends, so the bar shows full whether it counted to 100 or
                // stopped early.
                handler.sendEmptyMessage(msgProgressDone);
            }
        }).start();
    }

    /**
     * 初始化页面
     */
    private void initLayout() {
        bannerView = findViewById(R.id.banner_view);
        indicatorView = findViewById(R.id.indicator_view);
        splashContainer = findViewById(R.id.welcome_splash_view);
        bannerBtnLayout = findViewById(R.id.banner_btn_llyt);
        bannerButton = findViewById(R.id.banner_btn);
        adLogoView = findViewById(R.id.welcome_ad_logo_iv);
        engineLayout = findViewById(R.id.engine_rlyt);
        progressBar = findViewById(R.id.engine_progress);
        // The whole button layout takes the click, and onBannerButtonClick then checks the inner
        // button's visibility.
        bannerBtnLayout.setOnClickListener(view -> onBannerButtonClick(view));

    }

    /**
     * Records the analytics event, starts FrameHomeActivity and finishes this screen so it leaves
     * the back stack.
     */
    public void jumpToHome() {
        Logger.d(TAG, TAG, " WelcomeActivity jump2Home: ");

        UMengAgent.onEvent(CommonApplication.getContext(), "show_protocol_splash_jump_home");


        Intent intent = new Intent(this, FrameHomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared so callbacks that arrive while another screen is on top set shouldJump instead
        // of jumping.
        resumed = false;

        UMengAgent.onEvent(CommonApplication.getContext(), "show_protocol_splash_page_onpause");
    }

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;

        // A dismiss or click handled while away leads to a jump 1 s after the user returns;
        // shouldJump is not cleared, and jumpDone stops any repeat jump.
        if (shouldJump) {
            sendForceJump("onResume shouldJump", true);
        }
    }

    /**
     * Read and set only inside sendForceJump's runnable, which runs on the handler's thread.
     */
    boolean jumpDone = false;

    /**
     * Receives the fetched ad config. Null info or data sets status 2. So does advert source 0 for
     * either splash code, and in that case no ad is requested. Otherwise the config fields are
     * packed into an AdParam and the ad is requested into splashContainer, and the callbacks below
     * update splashInfo and drive navigation.
     */
    @Override
    public void showConfigInfo(AdControllerInfo adInfo, String adCode) {

        if (adInfo!=null && adInfo.getData()!=null) {
            if (adInfo.getData().getAdvertSource()==0) {
                if ("open_normal_kp".equals(adCode)
                        || "open_protocol_kp".equals(adCode)) {
                    splashInfo.status = 2;
                    return;
                }
            }
            // 获取广告数据
            AdParam adParam = AdParam.of(adInfo.getData().getAdvertSource(), adInfo.getData().getPositionType(), adInfo.getData().getId(), adInfo.getData().getAppId(), adInfo.getData().getAdvertId(), adInfo.getData().getAdvertSeatCode(), adInfo.getData().getAdvertNumber(), adInfo.getData().getAdvertType(), adInfo.getData().getRequestLimitNum());
            adInfo.getData().setPrepare(true);

            Logger.d("MainAd", "MainAd", "WelcomeActivity-showConfigInfo--获取网络广告配置-mSplashAndExpressConstraintView--info-" + adParam + "  adCode " + adCode);
            // 请求app的广告
            AdRequestDispatcher.getInstance().requestMainAd(adParam, adInfo, splashContainer, new AdCallback() {
                @Override
                public void onAdShown(AdControllerInfo info, Object ad) {
                    Logger.d("MainAd", "MainAd", "WelcomeActivity-adShowToView-非广告库展示回调-" + info.getData().getAdvertSeatCode());

                    // If a splash seat delivered a non-splash type, status becomes 2, which ends
                    // polling with a jump. Only the splash type shows the ad logo.
                    if (info.getData().getAdvertSeatCode().equals("open_protocol_kp")
                            || info.getData().getAdvertSeatCode().equals("open_normal_kp")) {
                        if (info.getData().getAdvertType() != Constants.AD_SHOW_TYPE_SPLASH && ad != null) {
                            Logger.d(TAG, TAG, "WelcomeActivity-adShowToView-非广告库展示回调--主选非开屏类型----" + info.getData().getAdvertSeatCode());
                            splashInfo.status = 2;
                        }
                        if (info.getData().getAdvertType() == Constants.AD_SHOW_TYPE_SPLASH) {//开屏
                            adLogoView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onAdFailed(AdControllerInfo info) {
                    Logger.d(TAG, TAG, "WelcomeActivity-adFailToView-非广告库失败回调-" + info.getData().getAdvertSeatCode());
                    if (splashInfo!=null) {
                        splashInfo.status = 2;
                    }
                    // Once the ad is shown no check tick is pending, so a failed display goes home here.
                    if (adReady) {
                        sendForceJump("adFailToView", false);
                    }
                }

                // If dismissed while resumed, the handler logs analytics, adds a protocol-skip
                // event for that seat and jumps after 1 s. If dismissed in the background, the
                // jump waits for onResume.
                @Override
                public void onAdDismissed(AdControllerInfo info) {
                    Logger.d(TAG, TAG,"WelcomeActivity-adDismissHideView-非广告库dismiss回调----isResumed-" + resumed + " +info.getAdvertSeatCode()  " + info.getData().getAdvertSeatCode());
                    if (resumed) {
                        UMengAgent.onEvent(CommonApplication.getContext(), "open_page_alladsskipclick");

                        if (info.getData()!=null && info.getData().getAdvertSeatCode().equals("open_protocol_kp")) {
                            UMengAgent.onEvent(CommonApplication.getContext(), "protocol_kp_skip");
                        }

                        sendForceJump("adDismissHideView", true);

                    }else {
                        shouldJump = true;
                    }
                }


                @Override
                public void onOpenUrl(String s) {
                    // Opens the given URL in SimpleWebActivity under a fixed title, with the
                    // new-task flag set on the intent.
                    final Intent intent = new Intent(WelcomeActivity.this, SimpleWebActivity.class);
                    intent.putExtra("webView", s);
                    intent.putExtra("title", "隐私政策");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onAdClicked(AdControllerInfo info) {
                    Logger.d(TAG, TAG,"WelcomeActivity-adClick-非广告库广告点击----isResumed-" + resumed);

                    UMengAgent.onEvent(CommonApplication.getContext(), "open_page_alladsclick");

                    // For any source other than 15, shouldJump is set so onResume jumps when the
                    // user returns, and if the screen is still resumed 500 ms later it jumps on
                    // its own. Clicks from source 15 change nothing here.
                    if (info.getData().getAdvertSource()!=15) {
                        shouldJump = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (resumed) {
                                    sendForceJump("adClick", true);
                                }
                            }
                        },500);
                    }
                }

                @Override
                public void onAdExposed(AdControllerInfo info, Object ad) {
                }

                @Override
                public void onAdPreloaded(AdControllerInfo info, Object ad) {
                    Logger.d(TAG, TAG, "WelcomeActivity  adPreload 缓存好了广告  : " + (System.currentTimeMillis() - startTime));

                    // A null ad is ignored and the status is left unchanged, so polling continues
                    // until its timeout.
                    if (ad != null) {
                        adObject = ad;
                        if (splashInfo!=null) {

                            // Status 4, together with the stored adObject, lets the next check
                            // tick display the ad.
                            splashInfo.status = 4;
                            splashInfo.adInfo = info;

                        }
                    }
                }

            });

        }else {
            splashInfo.status = 2;
        }

    }

    /**
     * A failed config fetch sets status 2, so the next check tick jumps home.
     */
    @Override
    public void failToFetchConfigInfo(String adCode) {
        Logger.d(TAG, TAG, "WelcomeActivity-failToFetchConfigInfo--获取广告开关配置失败--adCode " + adCode);
        if (splashInfo!=null) {
            splashInfo.status = 2;
        }
    }
}
