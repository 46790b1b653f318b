/*
 * Hosts the scan module's home screen: feature cards for document scan, text extraction,
 * picture-to-PDF, picture-to-Word and PDF conversion, plus a VIP crown and a list of saved
 * documents. Each click in onClick records an analytics event. It then runs either
 * requestScanPermission, whose grant starts ScanLauncher with a source tag, or
 * checkStoragePermission, whose grant opens the PDF document page. On Android 11 and later the PDF
 * path goes through the all-files access guide and the system settings instead, coming back
 * through onActivityResult with request codes 1100 and 1001. Dagger injects the presenter, which
 * sends documents back through showDocuments and showEmpty once initData starts observing. A
 * countdown ad helper may start in onResume and is stopped in onPause.
 */
package com.dranemex.module.scanocr.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.adlibrary.utils.AdDataCache;
import com.seldeno.adlibrary.utils.AdLoader;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.ScanLauncher;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainView;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.di.DaggerScanOcrMainComponent;
import com.dranemex.module.scanocr.mvp.presenter.ScanOcrMainFragmentPresenter;
import com.dranemex.module.scanocr.mvp.ui.adapter.ScanOcrMainAdapter;
import com.dranemex.permissionsdk.sdk23permission.PermissionFunction;
import com.dranemex.permissionsdk.sdk23permission.PermissionRequester;
import com.dranemex.permissionsdk.sdk23permission.PermissionResultEvent;
import com.dranemex.permissionsdk.sdk23permission.PermissionStatus;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionAllFileAccessGuideActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionMessageActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionRepairGuideActivity;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonsdk.utils.PublicPermissionUtil;
import com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService;
import com.open.umeng.push.UMengAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this ARouter path so other modules can create the fragment by path rather than
 * by class.
 */
@Route(path = "/scanocr/ScanOcrMgMasterFragment")
public class ScanOcrMgMaterFragment extends BaseFragment<ScanOcrMainFragmentPresenter> implements View.OnClickListener, IScanOcrMainView {

    private View leftCard;
    private View rightCard;
    private View picToPdfCard;
    private View picToDocxCard;
    private View pdfToPicCard;
    private View pdfToDocxCard;
    private RecyclerView documentsRecycler;
    private ConstraintLayout emptyView;
    private ImageView vipIcon;
    private ImageView scanButton;

    /**
     * Built in initData only when an activity is attached; the scan grant callback is its only
     * user.
     */
    private ScanLauncher scanLauncher;
    /**
     * Filled by ARouter.inject through the companion injector; every read in this class checks it
     * for null first.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService vipSwitchService;
    /**
     * Created once per fragment instance and reused: onResume may start its countdown and onPause
     * always stops it.
     */
    private AdLoader countdownAdHelper;
    private boolean isPermissionChecked;

    public ScanOcrMgMaterFragment() {
        this.isPermissionChecked = false;
        this.countdownAdHelper = new AdLoader();
    }

    /**
     * Every PDF-import path ends here: the direct open on Android 11 and later, a storage grant
     * below 11, and the return from the all-files settings screen. The caller's source tag travels
     * under "form_page_Key", while the origin is always "home_page".
     */
    private void openPdfDocumentPage(String from) {
        ARouter.getInstance().build("/scanocr/PdfDocumentActivity").withString("form_page_Key", from).withString("comeFrom", "home_page").navigation(getContext());
    }

    /**
     * Runs the scan-permission flow and, on grant, starts scanning with the given source tag.
     * uMengKey only labels analytics events, so null suppresses every event here without changing
     * any navigation. The runtime request below is made in every branch; the pre-prompt and the
     * counting steps before it only add to it.
     */
    public void requestScanPermission(String uMengKey, String from) {
        // PERMISSION_DENIED is only read here, never written. When it is unset and scan
        // permissions are missing, an explanation screen opens before the request and its display
        // is counted.
        if (!PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
            if (!PermissionStatus.hasScanPermissions()) {
                Intent intent = new Intent(getContext(), PermissionMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission_repair_key", 1012);
                startActivity(intent);
                if (uMengKey != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", uMengKey);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_show", map);
                }
            }
        } else if (uMengKey != null && !PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_NO", false)) {
            // When PERMISSION_DENIED is set, click_no2 is counted at most once. PIC_PERMISSION_NO
            // is written before the event, so later calls skip this branch.
            Map<String, String> map = new HashMap<>();
            PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_NO", true);
            map.put("showType", uMengKey);
            UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no2", map);
        }
        PermissionRequester.requestScanPermissions(new PermissionRequester.Callback() {
            @Override
            public void onNeedGuide() {
                if (uMengKey != null) {
                    Map<String, String> permissionEventMap = new HashMap();
                    permissionEventMap.put("showType", uMengKey);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_page_show", permissionEventMap);
                }
                PublicPermissionUtil.toSetOpenInBackgroundPermission(getContext(), 0);
                Intent intent = new Intent(getContext(), PermissionRepairGuideActivity.class);
                intent.putExtra("permission_repair_key", 1012);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PublicPermissionUtil.startGuideActivity(getContext(), intent, 0, false, false);
            }

            @Override
            public void onGranted() {
                // click_ok is counted at most once, and only when a uMengKey is given:
                // IS_PERMISSION_YES is set just before the event.
                if (uMengKey != null) {
                    Map<String, String> permissionEventMap = new HashMap();
                    permissionEventMap.put("showType", uMengKey);
                    if (!PrefsUtil.getInstance().getBoolean("IS_PERMISSION_YES", false)) {
                        PrefsUtil.getInstance().putBoolean("IS_PERMISSION_YES", true);
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_ok", permissionEventMap);
                    }
                }
                if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_OK", false)) {
                    PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_OK", true);
                }
                // scanLauncher stays null if initData ran with no activity attached; a grant then
                // only posts the result event.
                if (scanLauncher != null) {
                    scanLauncher.launchScan(from);
                }
                // Grant posts 1 and onDenied posts 2 on the same topic, so subscribers learn the
                // outcome whichever way it went.
                EventBusManager.getInstance().post(new PermissionResultEvent(1), "pic_picmainviewmodel_message");
            }

            @Override
            public void onDenied(List<String> list, boolean neverAskAgain) {
                if (uMengKey != null) {
                    Map<String, String> permissionEventMap = new HashMap();
                    permissionEventMap.put("showType", uMengKey);
                    // A refusal with never-ask-again is not counted as click_no1; the result event
                    // below is posted in both cases.
                    if (!neverAskAgain) {
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no1", permissionEventMap);
                    }
                }
                EventBusManager.getInstance().post(new PermissionResultEvent(2), "pic_picmainviewmodel_message");
            }
        });
    }

    /**
     * Opens the PDF document page once storage access is in place. On Android 11 (R) and later
     * only all-files access counts. Without it, the guide opens for result 1100 and the method
     * returns, with the flow continuing in onActivityResult. With it, the page opens at once and
     * no runtime request is made. Below R it repeats the pre-prompt, analytics and request steps
     * of requestScanPermission, but uses the PDF_IMPORT key and storage permissions.
     */
    public void checkStoragePermission(String uMengKey, String from) {
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtils.d("checkStoragePermission---" + sdkInt);
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(getActivity(), PermissionAllFileAccessGuideActivity.class);
                intent.putExtra("permission_function_key", PermissionFunction.PDF_IMPORT);
                startActivityForResult(intent, 1100);
                return;
            }
            openPdfDocumentPage(from);
            return;
        }
        if (!PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
            if (!PermissionStatus.hasStoragePermission()) {
                Intent intent = new Intent(getContext(), PermissionMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission_repair_key", PermissionFunction.PDF_IMPORT);
                startActivity(intent);
                if (uMengKey != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", uMengKey);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_show", map);
                }
            }
        } else if (uMengKey != null && !PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_NO", false)) {
            Map<String, String> map = new HashMap<>();
            PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_NO", true);
            map.put("showType", uMengKey);
            UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no2", map);
        }
        PermissionRequester.requestStoragePermissions(new PermissionRequester.Callback() {
            @Override
            public void onNeedGuide() {
                if (uMengKey != null) {
                    Map<String, String> permissionEventMap = new HashMap();
                    permissionEventMap.put("showType", uMengKey);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_page_show", permissionEventMap);
                }
                PublicPermissionUtil.toSetOpenInBackgroundPermission(getContext(), 0);
                Intent intent = new Intent(getContext(), PermissionRepairGuideActivity.class);
                intent.putExtra("permission_repair_key", PermissionFunction.PDF_IMPORT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PublicPermissionUtil.startGuideActivity(getContext(), intent, 0, false, false);
            }

            @Override
            public void onGranted() {
                if (uMengKey != null) {
                    Map<String, String> permissionEventMap = new HashMap();
                    permissionEventMap.put("showType", uMengKey);
                    if (!PrefsUtil.getInstance().getBoolean("IS_PERMISSION_YES", false)) {
                        PrefsUtil.getInstance().putBoolean("IS_PERMISSION_YES", true);
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_ok", permissionEventMap);
                    }
                }
                if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_OK", false)) {
                    PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_OK", true);
                }
                LogUtils.d("checkStoragePermission--requestSuccess-");
                // Unlike the scan flow, a grant here goes straight to the PDF page with the
                // caller's source tag.
                openPdfDocumentPage(from);
                EventBusManager.getInstance().post(new PermissionResultEvent(1), "pic_picmainviewmodel_message");
            }

            @Override
            public void onDenied(List<String> list, boolean neverAskAgain) {
                if (uMengKey != null) {
                    Map<String, String> permissionEventMap = new HashMap();
                    permissionEventMap.put("showType", uMengKey);
                    if (!neverAskAgain) {
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no1", permissionEventMap);
                    }
                }
                EventBusManager.getInstance().post(new PermissionResultEvent(2), "pic_picmainviewmodel_message");
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the module's Dagger component around this view and injects this fragment, which
        // fills mPresenter; initData still checks it for null.
        DaggerScanOcrMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMgMaterFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs route-path injection again, so vipSwitchService is replaced with a fresh lookup.
        ARouter.getInstance().inject(this);
        if (getActivity() != null) {
            scanLauncher = new ScanLauncher(getActivity());
        }
        if (mPresenter != null) {
            // Observation is bound to the view's lifecycle owner rather than the fragment's, so a
            // created view is required (the getter throws otherwise). Results arrive through
            // showDocuments and showEmpty.
            mPresenter.observeDocuments(getViewLifecycleOwner());
        }
    }

    @Override
    public void showEmpty(boolean isShow) {
        LogUtils.d(TAG, "showEmptyView_documents----" + isShow);
        documentsRecycler.setVisibility(isShow ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hides the navigation and status bars on the host activity's whole window, not just this
        // fragment; IMMERSIVE keeps them hidden until the user swipes from an edge.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        View rootView = inflater.inflate(R.layout.scanocr_mg_master_fragment, container, false);
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy.
        EventBusManager.getInstance().register(this);
        leftCard = rootView.findViewById(R.id.left_card);
        rightCard = rootView.findViewById(R.id.right_card);
        pdfToPicCard = rootView.findViewById(R.id.pdf_to_pic_cv);
        pdfToDocxCard = rootView.findViewById(R.id.pdf_to_docx_cv);
        picToPdfCard = rootView.findViewById(R.id.pic_to_pdf_cv);
        picToDocxCard = rootView.findViewById(R.id.pic_to_docx_cv);
        documentsRecycler = rootView.findViewById(R.id.my_documents_recyclerview);
        emptyView = rootView.findViewById(R.id.my_documents_empty_cy);
        // Recycler setup, including its adapter, is shared with ScanOcrMainFragment; showDocuments
        // casts that adapter to ScanOcrMainAdapter.
        ScanOcrMainFragment.setupRecyclerView(documentsRecycler, mPresenter);
        vipIcon = rootView.findViewById(R.id.wifi_main_right_vip);
        // The crown icon shows only when the switch service was resolved and reports VIP open;
        // otherwise it is GONE and cannot be clicked.
        vipIcon.setVisibility((vipSwitchService != null && vipSwitchService.isOpenVip()) ? View.VISIBLE : View.GONE);
        scanButton = rootView.findViewById(R.id.scan_main_button);

        // Every clickable view here routes to onClick, which tells them apart by id.
        scanButton.setOnClickListener(this);
        vipIcon.setOnClickListener(this);
        rootView.findViewById(R.id.all_document_botton).setOnClickListener(this);
        leftCard.setOnClickListener(this);
        rightCard.setOnClickListener(this);
        picToPdfCard.setOnClickListener(this);
        picToDocxCard.setOnClickListener(this);
        pdfToPicCard.setOnClickListener(this);
        pdfToDocxCard.setOnClickListener(this);

        return rootView;
    }

    // 1100: result of the all-files access guide; 1001: return from the system all-files access settings
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1001 ignores the result code and re-queries access, opening the PDF page only if it is
        // now granted. "from_pdf_convert" is fixed because only the PDF cards reach this flow.
        // 1100 continues only when the guide returned RESULT_OK and access is still missing;
        // the settings screen for this package then opens, and its return arrives as 1001.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                openPdfDocumentPage("from_pdf_convert");
            }
        } else if (requestCode == 1100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && resultCode == Activity.RESULT_OK && !Environment.isExternalStorageManager()) {
            Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            settingsIntent.setData(Uri.parse("package:" + CommonApplication.getAppContext().getPackageName()));
            startActivityForResult(settingsIntent, 1001);
        }
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onClick(View view) {
        // The left card and the scan button start the same document scan with the same key and
        // tag, differing only in their analytics event. Likewise, the two PDF cards differ only in
        // the event they count.
        int vId = view.getId();
        if (vId == R.id.left_card) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_DocumentScanning");
            requestScanPermission("ocr_scan_intro", "from_scan_doc");
        } else if (vId == R.id.pdf_to_pic_cv || vId == R.id.pdf_to_docx_cv) {
            if (vId == R.id.pdf_to_docx_cv) {
                UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_PDFimport2");
            } else {
                UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_PDFimport");
            }
            checkStoragePermission("import_pdf_intro", "from_pdf_convert");
        } else if (vId == R.id.right_card) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_textextraction");
            requestScanPermission("ocr_scan_intro", "from_scan_text_extraction");
        } else if (vId == R.id.pic_to_pdf_cv) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_PDF");
            requestScanPermission("pic_to_pdf_scan_intro", "from_convert_pic_to_pdf");
        } else if (vId == R.id.pic_to_docx_cv) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_Word");
            requestScanPermission("pic_to_word_scan_intro", "from_convert_pic_to_word");
        } else if (vId == R.id.scan_main_button) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "frame_scanning_tabicon_click");
            requestScanPermission("ocr_scan_intro", "from_scan_doc");
        } else if (vId == R.id.all_document_botton) {
            UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_Alldocuments");
            ARouter.getInstance().build("/scanocr/MyDocumentActivity")
                    .navigation(getContext());
        } else if (vId == R.id.wifi_main_right_vip) {
            // Opens the VIP page with fixed extras that describe this home crown entry, with video
            // ads switched off for it.
            ARouter.getInstance().build("/vip/EasypayVipNormalActivity")
                    .withString("uMengStr", "Home")
                    .withString("pageFunction", "FUNCTION_CROWN_ICON")
                    .withString("pageScene", "FUNCTIONINFOTYPE_HOME_CLICK")
                    .withString("pageStyle", "default")
                    .withString("toType", "vip_pop_comefrome_home")
                    .withBoolean("showVideoAds", false)
                    .navigation(view.getContext());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters what initView registered, before the base teardown runs.
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stopping here keeps the countdown ad running only between resume and pause.
        this.countdownAdHelper.stopCountdown();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Applied on every resume rather than once, so the status bar colour and dark text are set
        // again each time the fragment returns to the foreground.
        ImmersionBar.with(getActivity()).fitsSystemWindows(true).statusBarColor(R.color.pic_scanocr_color_e8f1ff).statusBarDarkFont(true, 0.2f).init();
        // Starts the countdown only when the switch service exists, its countdown switch is on,
        // and the cached home countdown ad is either absent or expired; a valid cached ad skips
        // it. For example, with the service present, the switch on and the cached ad expired,
        // startCountdown runs with 10 and that ad code.
        if (vipSwitchService != null && vipSwitchService.isOpen_CountDown_Cpad() && (AdDataCache.getInstance().getAd("home_countdown_ad_code", true) == null || AdDataCache.getInstance().isExpired("home_countdown_ad_code"))) {
            this.countdownAdHelper.startCountdown(getContext(), 10, "home_countdown_ad_code");
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showDocuments(List<Document> list) {
        // The adapter is attached in initView; if none is attached yet, the list is dropped and
        // visibility is left unchanged.
        ScanOcrMainAdapter adapter = (ScanOcrMainAdapter) documentsRecycler.getAdapter();
        if (adapter != null) {
            adapter.setNewInstance(list);
            // Same toggle as showEmpty: a list of 0 documents hides the recycler and shows the
            // empty layout.
            documentsRecycler.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
