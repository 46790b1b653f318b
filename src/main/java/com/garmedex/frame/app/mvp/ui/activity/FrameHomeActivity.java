/*
 * Hosts the home screen: a pager of two to five tabs, whose count, icons and labels depend on the
 * package type and on remote switches for a self-ad tab and HD restore. initData binds the views,
 * injects the routed services, registers for bus events, starts the activation and VIP-info
 * timers, requests the switch config and builds the tabs through refreshTabs. updateSwitchData
 * stores the switches and asks for VIP info, and updateVipData may then open a VIP page or coupon
 * dialog or show an interstitial ad. Bus events for attribution, HD payment, document selection
 * and returning home rebuild the tabs, hide the bottom bar or show an ad.
 */
package com.garmedex.frame.app.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.adlibrary.bean.AdItem;
import com.seldeno.adlibrary.callback.AdSelectCallback;
import com.seldeno.adlibrary.finishpage.ad.FunctionReportUtils;
import com.seldeno.adlibrary.finishpage.ad.bean.FunctionReportInfo;
import com.seldeno.adlibrary.utils.AdLoader;
import com.seldeno.adlibrary.utils.AdRequestBuilder;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.garmedex.armscomponent.commonsdk.core.AttrChannelEvent;
import com.garmedex.armscomponent.commonsdk.core.DocumentSelectEvent;
import com.garmedex.armscomponent.commonsdk.core.GuideEvent;
import com.garmedex.armscomponent.commonsdk.core.HdPaybackEvent;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.DateUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonservice.ad.config.AdConstants;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.bean.VipInfoBean;
import com.garmedex.armscomponent.commonservice.vip.service.ConsumableVipInfoService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;
import com.garmedex.frame.app.R;
import com.garmedex.frame.app.di.component.FrameHomeComponent;
import com.garmedex.frame.app.mvp.contract.GeneralSwitchListener;
import com.garmedex.frame.app.mvp.presenter.FrameHomePresenter;
import com.garmedex.frame.app.mvp.ui.adapter.AdapterConfig;
import com.garmedex.frame.app.mvp.ui.adapter.HomeFragmentPagerAdapter;
import com.garmedex.frame.app.mvp.ui.adapter.OnPageChangeListenerAdapter;
import com.garmedex.frame.app.utils.SwitchConfigProvider;
import com.garmedex.frame.app.widget.ScrollViewPager;
import com.dranemex.mgpay.manager.PayDialogHelper;
import com.dranemex.mgpay.manager.PayManager;
import com.open.umeng.push.UMengAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/frame/FrameHomeActivity")
public class FrameHomeActivity extends BaseActivity<FrameHomePresenter> implements GeneralSwitchListener , View.OnClickListener {

    /**
     * VIP status string taken from the VipInfoBean in handleVipPop. It starts as "0" and is sent
     * with every function report. It becomes null if the bean has no status.
     */
    private String userVip = "0";
    /**
     * Repeating timer from scheduleActivationReport. It cancels itself once reporting is done or
     * the retry limit is hit, and onDestroy also cancels it.
     */
    private Timer activationTimer;
    /**
     * One-shot timer from scheduleNormalVipCheck, cancelled in onDestroy if the activity goes away
     * first.
     */
    private Timer vipCheckTimer;
    private VipInfoBean vipInfo;
    /**
     * Time of the last back press that only showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Set by ARouter's inject in initData, so this field and the two services below are null
     * before that call.
     */
    @Autowired(name = "/vip/service/VipInfoService")
    VipInfoService vipInfoService;
    @Autowired(name = "/vip/service/ConsumableVipInfoService")
    ConsumableVipInfoService consumableVipInfoService;
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;
    private ScrollViewPager scrollPager;
    private RelativeLayout buttonLayout,firstBtnLayout, secondBtnLayout, thirdBtnLayout, fourBtnLayout, fiveBtnLayout;
    private TextView firstIcon, secondIcon, thirdIcon, fourIcon, fiveIcon;
    private TextView firstText, secondText, thirdText, fourText, fiveText;
    private TextView secondBadge;
    private View buttonView;
    private RelativeLayout guidePicLayout;
    private ImageView guidePicImage, guideCloseImage;
    private AdLoader adLoader;
    private int tabSlot = 40;
    private int tabIndex = 0;
    /**
     * Set in showInsertAd before the ad is requested, so the home interstitial is asked for at
     * most once per activity instance.
     */
    private boolean insertAdShown = false;
    /**
     * Kept so that refreshTabs can remove the old listener before adding a new one. Without that,
     * every rebuild would add another listener, and each page change would run selectTab and the
     * tab-ad check more than once.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Replaced by a new adapter on every refreshTabs call.
     */
    HomeFragmentPagerAdapter pagerAdapter;

    /**
     * Moves the pager to index without animation and marks only that button's icon and text as
     * selected. An index outside 0 to 4 leaves every button unselected. Index 1 also hides the
     * second-button badge and stores the seen flag and the time it was seen.
     */
    private void selectTab(int index) {
        scrollPager.setCurrentItem(index, false);
        firstIcon.setSelected(index == 0);
        firstText.setSelected(index == 0);
        secondIcon.setSelected(index == 1);
        secondText.setSelected(index == 1);
        thirdIcon.setSelected(index == 2);
        thirdText.setSelected(index == 2);
        fourIcon.setSelected(index == 3);
        fourText.setSelected(index == 3);
        fiveIcon.setSelected(index == 4);
        fiveText.setSelected(index == 4);
        // 选中第二页后隐藏红点并记录
        if (index == 1) {
            secondBadge.setVisibility(View.GONE);
            PrefsUtil.getInstance().putBoolean("tody_isAlreadyShow_red", true);
            PrefsUtil.getInstance().putLong("tody_isAlreadyShow_red_time", System.currentTimeMillis());
        }
    }

    /**
     * Builds the switch request for the current package type, fills its common fields and passes
     * it to the presenter. updateSwitchData is the listener method that handles switch data.
     */
    private void loadSwitchConfig() {
        SwitchBean switchConfig = SwitchConfigProvider.buildSwitchBean(AppUtils.getCurrentPackageType());

        // The return value is ignored, so the call is made only for what it does to switchConfig;
        // keep it before the request is sent.
        HttpCommonDataUtil.getHttpCommentBean(switchConfig);
        mPresenter.requestSwitchInfo(switchConfig);
    }

    /**
     * Shows the restore-guide overlay only when the guide switch is on, the app has the restore
     * function and the first-guide pref is still true (its default). The close button and the
     * guide image both set the pref to false and post a GuideEvent (2 for close, 1 for the image)
     * on the "guide_for_restore_pic" tag. That means the overlay is shown until the user first
     * dismisses it.
     */
    private void showGuide() {
        if (generalSwitchService != null && generalSwitchService.Open_Home_Open_Guide() && AppUtils.isHaveRestoreFuncApp()) {
            boolean firstHdGuide = PrefsUtil.getInstance().getBoolean("first_guide_picrestore_key", true);
            if (firstHdGuide) {
                UMengAgent.onEvent(CommonApplication.getContext(), "home_guide_show");
                guidePicLayout = findViewById(R.id.guide_for_pic_rlyt);
                guidePicLayout.setVisibility(View.VISIBLE);
                // With the activity as its click listener, the overlay takes taps, but onClick has
                // no branch for its id, so those taps do nothing.
                guidePicLayout.setOnClickListener(this);
                guideCloseImage = findViewById(R.id.guide_close_img);
                guideCloseImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMengAgent.onEvent(CommonApplication.getContext(), "home_guide_close_click");
                        PrefsUtil.getInstance().putBoolean("first_guide_picrestore_key", false);
                        guidePicLayout.setVisibility(View.GONE);
                        EventBusManager.getInstance().post(new GuideEvent(2), "guide_for_restore_pic");
                    }
                });
                guidePicImage = findViewById(R.id.guide_pic_img);
                // onGuideRestoreClick uses guidePicLayout, which is only set a few lines above, so
                // the image can only be clicked after this branch has run.
                guidePicImage.setOnClickListener(view -> onGuideRestoreClick(view));
            }
        }
    }

    /**
     * Access is granted by the HD-repair tab switch or by holding the consumable purchase
     * "hdRestoration". A null service counts as false for its part.
     */
    private boolean hasHdRestoreAccess() {
        boolean appFunc = generalSwitchService != null && generalSwitchService.isOpen_Tab_HD_repair();
        boolean entitleFunc = consumableVipInfoService != null && consumableVipInfoService.hasPay("hdRestoration");
        return appFunc || entitleFunc;
    }

    /**
     * True only when the self-ad switch is on and a non-empty package string is set. refreshTabs
     * and updateSelfAdUI use it to decide whether a self-ad tab exists.
     */
    private boolean hasSelfAdTab() {
        return generalSwitchService != null && generalSwitchService.isOpen_Tab_Item_SelfAd() && !TextUtils.isEmpty(generalSwitchService.isShow_Tab_SelfAd_Pkg());
    }

    private void onGuideRestoreClick(View v) {
        UMengAgent.onEvent(CommonApplication.getContext(), "home_guide_Recovery_click");
        guidePicLayout.setVisibility(View.GONE);
        PrefsUtil.getInstance().putBoolean("first_guide_picrestore_key", false);
        EventBusManager.getInstance().post(new GuideEvent(1), "guide_for_restore_pic");
    }

    /**
     * Sends one activation report right away. It starts the retry timer only while the activation
     * flag is still false. It starts the one-shot VIP check only while key_isfirst_goto is false,
     * which holds until that check has run once.
     */
    private void requestInitialData() {
        PayCommentBean comment = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(comment);
        mPresenter.reportActivation(comment);

        boolean reported = PrefsUtil.getInstance().getBoolean("key_reportActivation", false);
        if (!reported) {
            scheduleActivationReport();
        }

        boolean openedByFlag = PrefsUtil.getInstance().getBoolean("key_isfirst_goto", false);
        if (!openedByFlag) {
            scheduleNormalVipCheck();
        }
    }

    /**
     * First run after 5 s, then every 10 s, on the Timer's own thread. Each run reads the stored
     * attempt count. At 0 or 1 it sends a report and stores count+1 unless the reported flag is
     * set, in which case it cancels. At 2 or more it cancels. Example: counts 0 and 1 send, and
     * the third run sees 2 and stops. The count lives in prefs, so attempts from earlier launches
     * count toward the limit.
     */
    private void scheduleActivationReport() {
        activationTimer = new Timer();
        activationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timber.log.Timber.tag("hbq123").i("=KEY_REPORTACTIVATIONr==" + PrefsUtil.getInstance().getBoolean("key_reportActivation", false));
                int num = PrefsUtil.getInstance().getInt("key_reportActivation_num", 0);
                if (num < 2) {
                    boolean reported = PrefsUtil.getInstance().getBoolean("key_reportActivation", false);
                    if (!reported) {
                        timber.log.Timber.tag("hbq123").i("false");
                        PrefsUtil.getInstance().putInt("key_reportActivation_num", num + 1);
                        PayCommentBean comment = new PayCommentBean();
                        HttpCommonDataUtil.getHttpCommentBean(comment);
                        // If no presenter is set when the timer fires, the report is skipped, but
                        // the attempt count has already gone up.
                        if (mPresenter != null) {
                            mPresenter.reportActivation(comment);
                        }
                    } else {
                        timber.log.Timber.tag("hbq123").i("true");
                        activationTimer.cancel();
                    }
                } else {
                    timber.log.Timber.tag("hbq123").i("KEY_REPORTACTIVATION_NUM >= 2");
                    activationTimer.cancel();
                }
            }
        }, 5000, 10000);
    }

    /**
     * Sends one function-report event for this page with the given behavior, function and scene,
     * plus the current userVip, after the common request fields are filled. Appending "" turns a
     * null userVip into the text "null".
     */
    private void reportFunction(String behavior, String pageFunction, String pageScene) {
        FunctionReportInfo reportInfo = new FunctionReportInfo();
        reportInfo.setPageFunction(pageFunction);
        reportInfo.setPageScene(pageScene);
        reportInfo.setUserVip(userVip + "");
        reportInfo.setBehavior(behavior);
        reportInfo.setPageCode("FrameHomeActivity");
        HttpCommonDataUtil.getHttpCommentBean(reportInfo);
        FunctionReportUtils.getInstance().reportFunctionRequest(reportInfo);
    }

    /**
     * Runs once, after 5 s, on the Timer thread. It requests VIP info only if the cached normal
     * VIP bean is missing or has an empty attribution channel. It then sets key_isfirst_goto in
     * every case, so requestInitialData will not schedule this check again.
     */
    private void scheduleNormalVipCheck() {
        vipCheckTimer = new Timer();
        vipCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                VipInfoList.VipInfoListBean cached = PrefsUtil.getInstance().getObject("key_normal_vip_info", VipInfoList.VipInfoListBean.class);
                String attrChannel = cached != null ? cached.getAttrChannel() : null;
                if (TextUtils.isEmpty(attrChannel)) {
                    mPresenter.requestVipInfo();
                }

                PrefsUtil.getInstance().putBoolean("key_isfirst_goto", true);
            }
        }, 5000);
    }

    /**
     * Requires the single-insert switch. The flag is set before showAd, so a second call made
     * while the ad is still loading does nothing.
     */
    private void showInsertAd() {
        if (generalSwitchService != null && generalSwitchService.isOpen_Home_Single_insert_Ad() && !insertAdShown) {
            insertAdShown = true;
            adLoader.showAd(this, AdConstants.SHOW_HOME_INSERT_AD, "home_insert_place");
        }
    }
    /** 自投广告icon */
    private void updateSelfAdUI() {
        /** 是否有自投广告 */
        if (hasSelfAdTab()) {
            // Loads the self ad for the configured package. When the ad arrives, its title goes
            // into the label of the button that refreshTabs gave the self-ad icon: the fourth with
            // HD access on scan-master builds, the third with HD access on other builds or without
            // it on scan-master, and the second otherwise.
            AdRequestBuilder builder = new AdRequestBuilder();
            builder.loadSelfAd(builder.prepareRequest(builder.parsePackage(generalSwitchService.isShow_Tab_SelfAd_Pkg())), new AdSelectCallback() {
                @Override
                public void onAdLoaded(AdItem ad) {
                    int pkg = AppUtils.getCurrentPackageType();
                    // HD access is checked again when the callback runs, so a change between
                    // request and reply picks the label from the current state.
                    if (hasHdRestoreAccess()) {
                        if (pkg == AppUtils.PACKAGE_FOR_SCANMASTER) {
                            fourText.setText(ad.getTitle());
                        } else {
                            thirdText.setText(ad.getTitle());
                        }
                    } else if (pkg == AppUtils.PACKAGE_FOR_SCANMASTER) {
                        thirdText.setText(ad.getTitle());
                    } else {
                        secondText.setText(ad.getTitle());
                    }
                }
            });
        }
        /** 开启高清修复功能*/
        if (hasHdRestoreAccess()) {
            boolean isAlreadyShow_red = PrefsUtil.getInstance().getBoolean("tody_isAlreadyShow_red", false);
            long reCalRedTime = PrefsUtil.getInstance().getLong("tody_isAlreadyShow_red_time", 0);
            timber.log.Timber.tag("wodiao").d("FrameHomeActivity  updateSelfAdUI isAlreadyShow  : " + isAlreadyShow_red);
        }
    }

    /** 归因渠道成功后回调 修改tab */
    @Subscriber(mode = ThreadMode.MAIN, tag = "attrchannel_success_msg")
    public void AttrChannelSuccessMessageEvent(AttrChannelEvent event) {
        // Only a SUCCESS status rebuilds the tabs. The non-empty from value also turns on the
        // tab-switch ad check in the new page listener.
        if (event != null && AttrChannelEvent.SUCCESS.equals(event.status)) {
            timber.log.Timber.tag("wodiao").d("FrameHomeActivity  归因渠道更新 from_attrchanel_success : " );
            refreshTabs("from_attrchanel_success");
        }
    }

    /** 高清修复付款成功后回调 修改tab */
    @Subscriber(mode = ThreadMode.MAIN, tag = "repair_vip_success_message")
    public void onVipSuccessEvent(HdPaybackEvent event) {
        // Only a SUCCESS payment status rebuilds the tabs, so HD access from the purchase can add
        // the HD tab.
        if (event != null && HdPaybackEvent.SUCCESS.equals(event.status)) {
            refreshTabs("from_hd_payback");
        }
    }

    /**
     * Rebuilds the bottom tabs. It resets AdapterConfig, then picks one of four cases from
     * hasSelfAdTab and hasHdRestoreAccess, and within each case one of three package branches.
     * Each branch sets button visibility, icons, labels and the tab count in AdapterConfig. Counts
     * are 5/5/4 (MYMV, scan-master, other) with both features, 4/4/3 with only one, and 3/3/2 with
     * neither. After that it fills the self-ad label, replaces the adapter, returns to tab 0 and
     * swaps in a fresh page listener.
     */
    public void refreshTabs(String from) {
        int whatSeries = AppUtils.getCurrentPackageType();
        // Runs before any setter below, so each rebuild starts from reset values and then applies
        // this case's flags and count.
        AdapterConfig.reset();

        if (generalSwitchService != null) {
            generalSwitchService.open_VipPay_showFreeDialog();
        }

        if (hasSelfAdTab() && hasHdRestoreAccess()) {
            /** 1.有自投广告，且开启高清修复功能或有修复付费权益*/
            AdapterConfig.setHdRepairTab(true);
            AdapterConfig.setSelfAdTab(true);

            thirdBtnLayout.setVisibility(View.VISIBLE);
            fourBtnLayout.setVisibility(View.VISIBLE);

            tabSlot = 25;

            // MYMV builds also color the button bar and show the fifth button, which holds the
            // last label and icon.
            if (whatSeries == AppUtils.PACKAGE_FOR_MYMV) {
                fiveBtnLayout.setVisibility(View.VISIBLE);
                secondIcon.setBackgroundResource(R.drawable.frame_home_pic_seloector);
                thirdIcon.setBackgroundResource(R.drawable.frame_home_product_selector);
                secondText.setText(AppUtils.getString(R.string.frame_home_pic_clearer_name));

                buttonLayout.setBackgroundColor(getResources().getColor(R.color.public_color_myframe_top));

                fourText.setText(getString(R.string.frame_home_secondbtn_name));
                fourIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
                fiveText.setText(getString(R.string.frame_home_thirdbtn_name));
                fiveIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                AdapterConfig.setTabCount(5);
            } else if (whatSeries == AppUtils.PACKAGE_FOR_SCANMASTER) {
                fiveBtnLayout.setVisibility(View.VISIBLE);
                secondIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
                secondText.setText(AppUtils.getString(R.string.frame_home_secondbtn_name));

                thirdIcon.setBackgroundResource(R.drawable.frame_home_pic_seloector);
                thirdText.setText(AppUtils.getString(R.string.frame_home_pic_clearer_name));
                fourIcon.setBackgroundResource(R.drawable.frame_home_product_selector);
                fiveIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                fiveText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(5);
            } else {
                secondIcon.setBackgroundResource(R.drawable.frame_home_pic_seloector);
                thirdIcon.setBackgroundResource(R.drawable.frame_home_product_selector);
                secondText.setText(AppUtils.getString(R.string.frame_home_pic_clearer_name));

                fourText.setText(getString(R.string.frame_home_thirdbtn_name));
                fourIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                AdapterConfig.setTabCount(4);
            }
        } else if (hasSelfAdTab() && !hasHdRestoreAccess()) {
            AdapterConfig.setHdRepairTab(false);
            AdapterConfig.setSelfAdTab(true);
            /** 2.有自投广告，未开启高清修复且无修复付费权益*/
            thirdBtnLayout.setVisibility(View.VISIBLE);
            secondIcon.setBackgroundResource(R.drawable.frame_home_product_selector);
            thirdIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
            if (whatSeries == AppUtils.PACKAGE_FOR_MYMV) {
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.public_color_myframe_top));
                fourBtnLayout.setVisibility(View.VISIBLE);
                thirdText.setText(AppUtils.getString(R.string.frame_home_secondbtn_name));
                fourText.setText(getString(R.string.frame_home_thirdbtn_name));
                fourIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                AdapterConfig.setTabCount(4);
            } else if (whatSeries == AppUtils.PACKAGE_FOR_SCANMASTER) {
                fourBtnLayout.setVisibility(View.VISIBLE);
                secondIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
                secondText.setText(AppUtils.getString(R.string.frame_home_secondbtn_name));
                thirdIcon.setBackgroundResource(R.drawable.frame_home_product_selector);

                fourIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                fourText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(4);
            } else {
                thirdText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(3);
            }
        } else if (!hasSelfAdTab() && hasHdRestoreAccess()) {
            /** 3.无自投广告，开启高清修复功能或有修复付费权益*/
            AdapterConfig.setSelfAdTab(false);
            AdapterConfig.setHdRepairTab(true);
            thirdBtnLayout.setVisibility(View.VISIBLE);
            secondText.setText(AppUtils.getString(R.string.frame_home_pic_clearer_name));
            secondIcon.setBackgroundResource(R.drawable.frame_home_pic_seloector);
            tabSlot = 12;

            if (whatSeries == AppUtils.PACKAGE_FOR_MYMV) {
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.public_color_myframe_top));
                fourBtnLayout.setVisibility(View.VISIBLE);

                thirdText.setText(AppUtils.getString(R.string.frame_home_secondbtn_name));

                fourText.setText(getString(R.string.frame_home_thirdbtn_name));
                thirdIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
                fourIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                AdapterConfig.setTabCount(4);
            } else if (whatSeries == AppUtils.PACKAGE_FOR_SCANMASTER) {
                fourBtnLayout.setVisibility(View.VISIBLE);
                secondIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
                secondText.setText(AppUtils.getString(R.string.frame_home_secondbtn_name));
                thirdIcon.setBackgroundResource(R.drawable.frame_home_pic_seloector);
                thirdText.setText(AppUtils.getString(R.string.frame_home_pic_clearer_name));

                fourIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                fourText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(4);
            } else {
                thirdText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(3);
            }
        } else {
            /** 4.无自投广告，且无高清修复*/
            AdapterConfig.setHdRepairTab(false);
            AdapterConfig.setSelfAdTab(false);
            // MYMV keeps the default icons and labels from initData and only changes the bar color
            // and the third button.
            if (whatSeries == AppUtils.PACKAGE_FOR_MYMV) {
                buttonLayout.setBackgroundColor(getResources().getColor(R.color.public_color_myframe_top));
                thirdBtnLayout.setVisibility(View.VISIBLE);
                AdapterConfig.setTabCount(3);
            } else if (whatSeries == AppUtils.PACKAGE_FOR_SCANMASTER) {
                thirdBtnLayout.setVisibility(View.VISIBLE);
                secondIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
                secondText.setText(AppUtils.getString(R.string.frame_home_secondbtn_name));
                thirdIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
                thirdText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(3);
            } else {
                // Only this two-tab case hides the second-button badge.
                secondBadge.setVisibility(View.GONE);
                secondText.setText(getString(R.string.frame_home_thirdbtn_name));
                AdapterConfig.setTabCount(2);
            }
        }
        updateSelfAdUI();
        // Notifies the old adapter before it is replaced below. On the first call there is no
        // adapter yet, so nothing happens.
        if(pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // The limit equals the count chosen above, so every page of the layout stays alive when
        // switching. For example, 5 keeps all five pages.
        scrollPager.setOffscreenPageLimit(AdapterConfig.getTabCount());
        // Created only after AdapterConfig holds this rebuild's flags and count. ViewPager's
        // setAdapter drops the old adapter's pages.
        pagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager());
        scrollPager.setAdapter(pagerAdapter);
        scrollPager.setCurrentItem(0, false);
        // selectTab sets the button states directly so they match page 0, whatever the pager did.
        selectTab(0);

        timber.log.Timber.tag("wodiao").d("FrameHomeActivity  onPageSelected  监听页面切换状态 在走？: " + from);
        // Removing the old listener keeps only one page listener on the pager.
        if (pageChangeListener != null) {
            scrollPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // Every call to refreshTabs in this class passes a non-empty from, so the ad check
                // below runs on each page change.
                if (!TextUtils.isEmpty(from)) {
                    timber.log.Timber.tag("wodiao").d("FrameHomeActivity  onPageSelected  监听页面切换状态 from: " + from + " position "+position);
                    // The tab-switch ad appears only when the change-tab switch is on.
                    if (generalSwitchService != null && generalSwitchService.isOpen_ChangeTab_Switch()) {
                        adLoader.showAd(FrameHomeActivity.this, AdConstants.SHOW_HOME_TAB_AD, "home_tab_place");
                    }
                }
            }
        };
        scrollPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Stores the fetched switches in prefs and then requests VIP info. The first-run timer makes
     * the same request when no attribution channel is cached.
     */
    @Override
    public void updateSwitchData(GeneralSwitchBean bean) {
        PrefsUtil.getInstance().putObject("key_switch_info", bean);
        mPresenter.requestVipInfo();
    }

    /**
     * Chooses at most one VIP popup or ad. With an expiry date one day away or less, it opens the
     * VIP page only when vipUpdateTime is today and there is network. Other date results show the
     * home interstitial. Without an expiry date, the switch value "pay" or "coupon" with the same
     * today check picks the VIP page or the coupon dialog; anything else shows the interstitial.
     * It then stores the VIP status and sends a view event.
     */
    public void handleVipPop() {
        String type = generalSwitchService.isOpen_Home_VipPop();

        if (vipInfoService != null) {
            vipInfo = vipInfoService.getVipInfo();
        }
        if (vipInfo != null) {
            String vipExpireDate = vipInfo.getVipExpireDate();
            if (vipExpireDate != null) {
                Long stringToDate = DateUtil.getStringToDate(vipExpireDate, "yyyy-MM-dd HH:mm:ss");
                // Example: getDayNum giving 1 leads to the about-to-expire function, 0 or less to
                // the expired one, and 2 or more to the interstitial.
                int day = DateUtil.getDayNum(stringToDate);
                if (day <= 1) {
                    boolean isToday = DateUtil.isTodayDay(PrefsUtil.getInstance().getLong("vipUpdateTime", 0));
                    if (isToday) {
                        if (NetWorkUtils.hasNetWork()) {
                            String function = "FUNCTION_JJGQWL";
                            if (day <= 0) {
                                function = "FUNCTION_GQWL";
                            }
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                    .build("/vip/EasypayVipNormalActivity")
                                    .withString("vipUpdateTimeNum", day + "")
                                    .withString("uMengStr", "My")
                                    .withString("pageFunction", function)
                                    .withString("toType", "vip_pop_comefrome_vip_message")
                                    .withBoolean("showVideoAds", false)
                                    .withString("pageScene", "FUNCTIONINFOTYPE_HOME")
                                    .withString("pageStyle", "default")
                                    .navigation(this);
                            // Stamping the time after opening changes the vipUpdateTime that the
                            // today checks read on later calls.
                            long timeMillis = System.currentTimeMillis();
                            PrefsUtil.getInstance().putLong("vipUpdateTime", timeMillis);
                        }
                    } else {
                        showInsertAd();
                    }
                } else {
                    showInsertAd();
                }
            } else if (type.equals("pay")
                    && DateUtil.isTodayDay(PrefsUtil.getInstance().getLong("vipUpdateTime", 0))) {
                String function = "HOME_ENTER_POPUP";
                if (NetWorkUtils.hasNetWork()) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/vip/EasypayVipNormalActivity")
                            .withString("uMengStr", "My")
                            .withString("pageFunction", function)
                            .withString("toType", "vip_pop_comefrome_home_pay")
                            .withBoolean("showVideoAds", false)
                            .withString("pageScene", "FUNCTIONINFOTYPE_HOME")
                            .withString("pageStyle", "default")
                            .navigation(this);
                    long timeMillis = System.currentTimeMillis();
                    PrefsUtil.getInstance().putLong("vipUpdateTime", timeMillis);
                }
            } else if (type.equals("coupon")
                    && DateUtil.isTodayDay(PrefsUtil.getInstance().getLong("vipUpdateTime", 0))) {
                // If a failure time and a coupon price are both stored, the dialog shows only once
                // that time has passed. If either is missing, it shows whenever there is network.
                Long vipFailureTime = PrefsUtil.getInstance().getLong("vipFailureTime", 0);
                String couponPrice = PrefsUtil.getInstance().getString("CouponPrice", null);
                if((vipFailureTime != 0) && (couponPrice != null)) {
                    // Example: a failure time 60000 ms ahead gives 60000, which is above 0, so no
                    // dialog is shown.
                    Long failureTime = vipFailureTime - System.currentTimeMillis();
                    if (failureTime <= 0) {
                        if (NetWorkUtils.hasNetWork()) {
                            PayDialogHelper.getInstance()
                                    .showCouponDialog(false,"FUNCTION_HOME_COUPON_POPUP","FUNCTIONINFOTYPE_PREFERETIA",
                                            "vip_pop_comefrome_home_pay","close_vip_dialog_from_home_enter_pay_code");
                        }
                    }
                } else {
                    if (NetWorkUtils.hasNetWork()) {
                        PayDialogHelper.getInstance()
                                .showCouponDialog(false,"FUNCTION_HOME_COUPON_POPUP","FUNCTIONINFOTYPE_PREFERETIA",
                                        "vip_pop_comefrome_home_pay","close_vip_dialog_from_home_enter_pay_code");
                    }
                }
            } else {
                showInsertAd();
            }

            // Status "1" means active VIP. Status "2" means expired and also shows a toast. Other
            // values, like missing VIP data, send the plain home event.
            userVip = vipInfo.getVipStatus();
            if (userVip != null) {
                if ("1".equals(userVip)) {
                    UMengAgent.onEvent(CommonApplication.getContext(), "home_vip_show");
                } else if ("2".equals(userVip)) {
                    ToastUtils.showShort("会员已过期，无法享受会员权益");
                    UMengAgent.onEvent(CommonApplication.getContext(), "home_show");
                } else {
                    UMengAgent.onEvent(CommonApplication.getContext(), "home_show");
                }
            }
        } else {
            UMengAgent.onEvent(CommonApplication.getContext(), "home_show");
        }
    }

    /**
     * Saves the phone id. It also saves the server's attribution channel, but only when no channel
     * is stored locally yet, so an existing channel is never replaced here. Then it runs the popup
     * logic only when the VIP switch is on.
     */
    @Override
    public void updateVipData(VipInfoList.VipInfoListBean vipInfoList) {
        if (vipInfoList != null) {
            if (vipInfoList.getId() != null) {
                PrefsUtil.getInstance().putString("key_phoneId", vipInfoList.getId());
            }
            String attrChannel = AppUtils.getAttrChannel();
            timber.log.Timber.tag("wodiao").d("FrameHomeActivity  updateVipData 首页获取会员信息 是否拿到归因渠道  : " + vipInfoList.getAttrChannel());
            if (TextUtils.isEmpty(attrChannel) && vipInfoList.getAttrChannel() != null) {
                AppUtils.saveAttrChannel(vipInfoList.getAttrChannel());
            }
        }
        /** 开启会员功能才可以查询, 未开启不请求*/
        if (generalSwitchService != null && generalSwitchService.isOpenVip()) {
            handleVipPop();
        } else {
            UMengAgent.onEvent(CommonApplication.getContext(), "home_show");
        }
    }

    @Override
    public Activity getActivity() {
        return FrameHomeActivity.this;
    }

    /**
     * Order matters. inject must come before showGuide, refreshTabs and the other switch-dependent
     * calls. Every findViewById must finish before refreshTabs and selectTab use the views.
     * adLoader must exist before any ad is shown.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UMengAgent.onEvent(CommonApplication.getContext(), "home_show_all");
        PayManager.getInstance().init(this);
        // Fills the three @Autowired services through the generated injector; they stay null until
        // this line runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so the @Subscriber methods only receive
        // events between the two.
        EventBusManager.getInstance().register(this);

        adLoader = new AdLoader();

        scrollPager = findViewById(R.id.frame_home_scroll_pager);
        buttonLayout = findViewById(R.id.group_button_layout);
        firstBtnLayout = findViewById(R.id.rl_firstbtn);
        secondBtnLayout = findViewById(R.id.rl_secondbtn);
        thirdBtnLayout = findViewById(R.id.rl_thirdbtn);
        fourBtnLayout = findViewById(R.id.rl_fourbtn);
        fiveBtnLayout = findViewById(R.id.rl_fivebtn);
        firstIcon = findViewById(R.id.iv_firstbtn);
        secondIcon = findViewById(R.id.iv_secondbtn);
        thirdIcon = findViewById(R.id.iv_thirdbtn);
        fourIcon = findViewById(R.id.iv_fourbtn);
        fiveIcon = findViewById(R.id.iv_fivebtn);
        firstText = findViewById(R.id.tv_firstbtn);
        secondText = findViewById(R.id.tv_secondbtn);
        thirdText = findViewById(R.id.tv_thirdbtn);
        fourText = findViewById(R.id.tv_fourbtn);
        fiveText = findViewById(R.id.tv_fivebtn);
        secondBadge = findViewById(R.id.iv_secondbtn_imageView);
        buttonView = findViewById(R.id.group_button_view);
        // Default icons; refreshTabs replaces some of them for the chosen tab case.
        firstIcon.setBackgroundResource(R.drawable.frame_home_firstbtn_selector);
        secondIcon.setBackgroundResource(R.drawable.frame_home_second_selector);
        thirdIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
        fourIcon.setBackgroundResource(R.drawable.frame_home_third_seloector);
        firstText.setText(getResources().getString(R.string.frame_home_firstbtn_name));
        //监听
        firstBtnLayout.setOnClickListener(this);
        secondBtnLayout.setOnClickListener(this);
        thirdBtnLayout.setOnClickListener(this);
        fourBtnLayout.setOnClickListener(this);
        fiveBtnLayout.setOnClickListener(this);

        // Marks the first button selected before refreshTabs does the same through selectTab(0).
        firstIcon.setSelected(true);
        firstText.setSelected(true);

        showGuide();
        requestInitialData();
        loadSwitchConfig();
        timber.log.Timber.tag("wodiao").d("FrameHomeActivity  初始化 from_init : " );
        // Builds the tabs from the current switch state. The attribution and HD-payment events
        // rebuild them later if that state changes.
        refreshTabs("from_init");
        reportFunction("BEHAVIORTPYE_HOME", "FUNCTION_HOME", "FUNCTIONINFOTYPE_HOME");
    }

    /**
     * Layout whose view ids initData looks up.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.frame_home_activity;
    }


    /**
     * Two presses within 2000 ms exit. Presses at 0 and 1500 ms call super. Presses at 0 and 2500
     * ms only show the hint again and restart the window.
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ArmsUtils.makeText(getApplicationContext(), "再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.public_app_name));
            lastBackPressTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Maps each bottom button to a page index and logs a click event. Ids not listed, such as the
     * guide overlay, do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_firstbtn) {
            UMengAgent.onEvent(CommonApplication.getContext(), "frame_home_tab_click");
            // 第一页点击“功能首页”tab
            selectTab(0);
        } else if (view.getId() == R.id.rl_secondbtn) {
            // 第二页点击了
            PrefsUtil.getInstance().putBoolean("tody_isAlreadyShow_red", true);
            PrefsUtil.getInstance().putLong("tody_isAlreadyShow_red_time", System.currentTimeMillis());
            // The second button's event is chosen from the raw switches, not from the purchase
            // check in hasHdRestoreAccess. That is why a user who holds only the HD purchase may
            // get none of the three events.
            if (generalSwitchService.isOpen_Tab_Item_SelfAd() && !TextUtils.isEmpty(generalSwitchService.isShow_Tab_SelfAd_Pkg()) && !generalSwitchService.isOpen_Tab_HD_repair()) {
                Map<String, String> map =new HashMap<>();
                map.put("type",generalSwitchService.isShow_Tab_SelfAd_Pkg());
                UMengAgent.onEventCount(CommonApplication.getContext(), "frame_home_diversion_click",map);
            } else if (generalSwitchService.isOpen_Tab_HD_repair()) {
                UMengAgent.onEvent(CommonApplication.getContext(), "frame_home_HD_click");
            } else if (!generalSwitchService.isOpen_Tab_Item_SelfAd() && !generalSwitchService.isOpen_Tab_HD_repair()) {
                UMengAgent.onEvent(CommonApplication.getContext(), "frame_home_my_click");
            }

            secondBadge.setVisibility(View.GONE);
            selectTab(1);
        } else if (view.getId() == R.id.rl_thirdbtn) {
            // 第三页 点击了
            if (generalSwitchService.isOpen_Tab_Item_SelfAd() && !TextUtils.isEmpty(generalSwitchService.isShow_Tab_SelfAd_Pkg()) && generalSwitchService.isOpen_Tab_HD_repair()) {
                Map<String, String> map =new HashMap<>();
                map.put("type",generalSwitchService.isShow_Tab_SelfAd_Pkg());
                UMengAgent.onEventCount(CommonApplication.getContext(), "frame_home_diversion_click",map);
            } else {
                UMengAgent.onEvent(CommonApplication.getContext(), "frame_home_my_click");
            }
            selectTab(2);
        } else if (view.getId() == R.id.rl_fourbtn) {
            // 第四页 点击了
            UMengAgent.onEvent(CommonApplication.getContext(), "frame_home_my_click");
            selectTab(3);
        } else if (view.getId() == R.id.rl_fivebtn) {
            // 第五页 点击了
            selectTab(4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timber.log.Timber.tag("hbq5").i("FrameHomeActivity-onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        timber.log.Timber.tag("hbq5").i("FrameHomeActivity-onStart");
    }


    @Override
    protected void onStop() {
        super.onStop();
        timber.log.Timber.tag("hbq5").i("FrameHomeActivity-onStop");
    }

    /**
     * Applies the status bar style each time the screen comes to the front, before super.onResume.
     */
    @Override
    public void onResume() {
        ImmersionBar.with(getActivity()).fitsSystemWindows(true).statusBarColor(R.color.public_color_2E50B2).statusBarDarkFont(true, 0.2f).init();
        super.onResume();
    }

    /**
     * Unregisters from the bus and cancels both timers, so no bus event or timer task reaches this
     * instance after it is destroyed. AdapterConfig.release runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        AdapterConfig.release();
        if (activationTimer != null) {
            activationTimer.cancel();
        }
        if (vipCheckTimer != null) {
            vipCheckTimer.cancel();
        }
        super.onDestroy();
        timber.log.Timber.tag("hbq5").i("FrameHomeActivity-onDestroy");
    }
    /*编辑模式时 隐藏 底部导航栏*/
    @Subscriber(mode = ThreadMode.MAIN, tag = "my_document_select_status")
    public void onMyDocumentSelectStatusEvent(DocumentSelectEvent event) {
        timber.log.Timber.tag(Logger.zhp).d("MyDocumentSelectStatusEvent---" + event);
        // Hides the bottom bar while documents are in select mode and shows it again when select
        // mode ends.
        buttonLayout.setVisibility(event.selectMode ? View.GONE : View.VISIBLE);
    }
    /**
     * On return home, shows the back interstitial after 200 ms, but only when the function-back
     * and home-insert switches are both on and isAdVip is true. The Handler uses the main looper
     * because the subscriber runs in MAIN mode, and overridePendingTransition(0, 0) turns off the
     * transition animation.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "interstitial_to_home_message")
    public void onToBackHomeEvent(GuideEvent event) {
        /**开启功能后返回首页*/
        if (generalSwitchService != null && generalSwitchService.isOpen_FunctionBack_Switch()) {
            /**开启返回插屏广告*/
            if (generalSwitchService != null && generalSwitchService.isOpen_Home_Insert_Ad()) {
                if (vipInfoService != null && vipInfoService.isAdVip()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adLoader.showAd(FrameHomeActivity.this, AdConstants.SHOW_HOME_BACK_INSERT_AD, "other_place_backhome");
                            overridePendingTransition(0, 0);
                        }
                    },200);
                }
            }
        }
    }
    /**
     * Injects this activity's dependencies through a component built from the app component with
     * this activity as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FrameHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
