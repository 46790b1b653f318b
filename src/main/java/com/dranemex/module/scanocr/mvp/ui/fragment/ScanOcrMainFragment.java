/*
 * Drives the scan/OCR home screen, whose feature cards and buttons each log an analytics event and
 * then pass through a permission gate before launching a scan through ScanLauncher or opening the
 * PDF document screen. Dagger supplies the presenter in setupFragmentComponent, and ARouter
 * injection fills generalSwitchService, which decides whether the VIP icon shows and whether a
 * countdown ad is preloaded on resume. initView builds the views and the list adapter, and
 * initData then asks the presenter to observe documents, which come back through showDocuments or
 * showEmpty to swap between the list and the empty layout. Permission outcomes are posted on the
 * event bus under "pic_picmainviewmodel_message". On Android 11 and later the storage path uses
 * all-files access instead, with onActivityResult chaining the guide's request 1100 into the
 * system settings screen as request 1001.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.adlibrary.utils.AdDataCache;
import com.seldeno.adlibrary.utils.AdLoader;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dranemex.module.scanocr.util.LinearItemDecoration;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/scanocr/ScanOcrMainFragment")
public class ScanOcrMainFragment extends BaseFragment<ScanOcrMainFragmentPresenter> implements View.OnClickListener, IScanOcrMainView {

    /**
     * Feature entry cards; onClick tells them apart by view id, not through these fields.
     */
    private View leftCardView;
    private View rightTopCardView;
    private View rightBottomCardView;
    private View picToPdfCard;
    private View picToDocxCard;

    private RecyclerView documentsRecyclerView;
    private ConstraintLayout emptyDocumentsLayout;
    private TextView emptyAddButton;

    /**
     * Only read in initData, where observing starts while it is false.
     */
    private boolean dataLoaded = false;

    private ScanLauncher scanLauncher;

    private ImageView vipIcon;
    private ImageView scanMainButton;

    /**
     * Loads the home countdown ad in onResume; onPause cancels it, so a load started on resume is
     * stopped when the fragment pauses.
     */
    private AdLoader adHelper = new AdLoader();

    /**
     * Filled by ARouter injection from the route path and may be null; every use in this class
     * checks for null first.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;


    /**
     * Must run after documentsRecyclerView is found in initView. showDocuments later reads the
     * adapter back from the view and casts it to ScanOcrMainAdapter. ScanOcrMgMaterFragment shares it.
     */
    static void setupRecyclerView(RecyclerView documentsRecyclerView, ScanOcrMainFragmentPresenter presenter) {
        documentsRecyclerView.setLayoutManager(new LinearLayoutManager(documentsRecyclerView.getContext()));
        documentsRecyclerView.addItemDecoration(new LinearItemDecoration());

        ScanOcrMainAdapter adapter = new ScanOcrMainAdapter(R.layout.scanocr_main_my_document);
        documentsRecyclerView.setAdapter(adapter);

        // The presenter is captured now, so it must already be injected; a null presenter would
        // only surface later, when a missing file reaches deleteDocument.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                onDocumentItemClicked(presenter, adapter, baseQuickAdapter, view, position));

        // A check never stays on this list: onDocumentSelected opens the document manager with
        // that id and then clears the adapter's selection.
        adapter.setOnItemCheckedChangeListener((documentId, isChecked) ->
                onDocumentSelected(adapter, documentsRecyclerView, documentId, isChecked));
    }

    /**
     * Passes the caller's entry key under the extra "form_page_Key"; from the PDF-import card this
     * is "from_pdf_convert", the same value onActivityResult uses after the settings screen.
     */
    private void openPdfDocument(String fromPageKey) {
        ARouter.getInstance()
                .build("/scanocr/PdfDocumentActivity")
                .withString("form_page_Key", fromPageKey)
                .navigation(getContext());
    }

    private static void onDocumentItemClicked(ScanOcrMainFragmentPresenter presenter, ScanOcrMainAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Document document = (Document) baseQuickAdapter.getItem(position);
        if (document != null) {
            LogUtils.d("setOnItemClickListener----" + document.name);
            // Prefers the original PDF path, falls back to the HD cropped image, and yields null
            // when both are empty; e.g. an empty originalPdfPath with a cropped image set means
            // that image's existence decides.
            String filePath = TextUtils.isEmpty(document.originalPdfPath)
                    ? (TextUtils.isEmpty(document.hdCroppedImagePath) ? null : document.hdCroppedImagePath)
                    : document.originalPdfPath;
            // A document with neither path is ignored: it is neither opened nor removed.
            if (filePath == null) return;
            File file = new File(filePath);
            // Only the chosen path's existence is checked; the detail screen receives just the
            // documentId, plus the "from_my_document" entry key.
            if (file.exists()) {
                ARouter.getInstance()
                        .build("/scanocr/DocumentDetailActivity")
                        .withInt("my_document_id", document.documentId)
                        .withString("form_page_Key", "from_my_document")
                        .navigation(view.getContext());
            } else {
                // A file missing on disk makes the presenter delete the record; the toast tells
                // the user the file does not exist and was removed from the list.
                ToastUtils.showShort("文件不存在，已从列表中移除。");
                presenter.deleteDocument(view.getContext(), document);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * isChecked is not read, so checking and unchecking both navigate, passing only the id as
     * "select_document_id".
     */
    private static void onDocumentSelected(ScanOcrMainAdapter adapter, View list, int documentId, boolean isChecked) {
        LogUtils.d("setDocumentSelectionListener----" + documentId);
        ARouter.getInstance()
                .build("/scanocr/MyDocumentActivity")
                .withInt("select_document_id", documentId)
                .navigation(list.getContext());

        // Clearing after navigation leaves no item checked when the user comes back to this list.
        adapter.clearSelection();
    }

    /**
     * Works in two stages: a pre-prompt or analytics step chosen by stored flags, then the runtime
     * request through PermissionRequester, whose callbacks count analytics, launch the scan on
     * grant and post a PermissionResultEvent. pageStyle only tags analytics, so null skips every
     * event but not the explanation screen or the request. intentType reaches
     * ScanLauncher.launchScan on grant.
     */
    public void requestScanPermission(final String pageStyle, final String intentType) {
        // While PERMISSION_DENIED is unset, the explanation screen opens only if scan permissions
        // are missing; once set, that screen is skipped and only the one-time "click_no2" event
        // can be counted.
        if (!PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
            if (!PermissionStatus.hasScanPermissions()) {
                Intent intent = new Intent(getContext(), PermissionMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission_repair_key", 1012);
                startActivity(intent);
                if (pageStyle != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", pageStyle);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_show", map);
                }
            }
        } else if (pageStyle != null) {
            // PIC_PERMISSION_NO is stored before logging, so "storage_ApplyFor1_click_no2" is
            // counted at most once while that preference stays set.
            if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_NO", false)) {
                Map<String, String> map = new HashMap<>();
                PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_NO", true);
                map.put("showType", pageStyle);
                UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no2", map);
            }
        }
        // The request is made after either branch above, including right after the explanation
        // screen was started.
        PermissionRequester.requestScanPermissions(new PermissionRequester.Callback() {
            @Override
            public void onShowRepairGuide() {
                if (pageStyle != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", pageStyle);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_page_show", map);
                }
                PublicPermissionUtil.toSetOpenInBackgroundPermission(getContext(), 0);
                Intent intent = new Intent(getContext(), PermissionRepairGuideActivity.class);
                intent.putExtra("permission_repair_key", 1012);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PublicPermissionUtil.startGuideActivity(getContext(), intent, 0, false, false);
            }

            @Override
            public void onGranted() {
                if (pageStyle != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", pageStyle);
                    if (!PrefsUtil.getInstance().getBoolean("IS_PERMISSION_YES", false)) {
                        PrefsUtil.getInstance().putBoolean("IS_PERMISSION_YES", true);
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_ok", map);
                    }
                }
                if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_OK", false)) {
                    PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_OK", true);
                }
                // scanLauncher exists only if initData found an attached activity. Without it,
                // a grant launches nothing.
                if (scanLauncher != null) {
                    scanLauncher.launchScan(intentType);
                }
                // Posts result code 1 on grant (onDenied posts 2) under the
                // "pic_picmainviewmodel_message" tag for bus subscribers.
                EventBusManager.getInstance().post(new PermissionResultEvent(1), "pic_picmainviewmodel_message");
            }

            @Override
            public void onDenied(List<String> denied, boolean neverAskAgain) {
                if (pageStyle != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", pageStyle);
                    if (!neverAskAgain) {
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no1", map);
                    }
                }
                EventBusManager.getInstance().post(new PermissionResultEvent(2), "pic_picmainviewmodel_message");
            }
        });
    }

    /**
     * Mirrors requestScanPermission but ends by opening the PDF document screen; on Android 11 (R)
     * and later it checks all-files access instead of runtime storage permissions and counts no
     * analytics.
     */
    public void requestStoragePermission(final String pageStyle, final String intentType) {
        int version = Build.VERSION.SDK_INT;
        LogUtils.d("checkStoragePermission---" + version);
        if (version >= Build.VERSION_CODES.R) {  /*android 11的*/
            // Without all-files access, the guide screen starts for request code 1100, and
            // onActivityResult continues from its result.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(getActivity(), PermissionAllFileAccessGuideActivity.class);
                intent.putExtra("permission_function_key", PermissionFunction.STORAGE);
                startActivityForResult(intent, 1100);
            } else {
                openPdfDocument(intentType);
            }
        } else {
            // Below R the flags and events match requestScanPermission, except that the
            // explanation and repair screens are keyed with PermissionFunction.STORAGE instead of
            // 1012.
            if (!PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
                if (!PermissionStatus.hasStoragePermission()) {
                    Intent intent = new Intent(getContext(), PermissionMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("permission_repair_key", PermissionFunction.STORAGE);
                    startActivity(intent);
                    if (pageStyle != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", pageStyle);
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_show", map);
                    }
                }
            } else if (pageStyle != null) {
                if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_NO", false)) {
                    Map<String, String> map = new HashMap<>();
                    PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_NO", true);
                    map.put("showType", pageStyle);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no2", map);
                }
            }

            PermissionRequester.requestStoragePermissions(new PermissionRequester.Callback() {
                @Override
                public void onShowRepairGuide() {
                    if (pageStyle != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", pageStyle);
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_page_show", map);
                    }
                    PublicPermissionUtil.toSetOpenInBackgroundPermission(getContext(), 0);
                    Intent intent = new Intent(getContext(), PermissionRepairGuideActivity.class);
                    intent.putExtra("permission_repair_key", PermissionFunction.STORAGE);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PublicPermissionUtil.startGuideActivity(getContext(), intent, 0, false, false);
                }

                @Override
                public void onGranted() {
                    if (pageStyle != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", pageStyle);
                        if (!PrefsUtil.getInstance().getBoolean("IS_PERMISSION_YES", false)) {
                            PrefsUtil.getInstance().putBoolean("IS_PERMISSION_YES", true);
                            UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_ok", map);
                        }
                    }
                    if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_OK", false)) {
                        PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_OK", true);
                    }
                    LogUtils.d("checkStoragePermission--requestSuccess-");
                    // Unlike the scan path, opening the PDF screen needs no launcher, so a grant
                    // always navigates.
                    openPdfDocument(intentType);
                    EventBusManager.getInstance().post(new PermissionResultEvent(1), "pic_picmainviewmodel_message");
                }

                @Override
                public void onDenied(List<String> denied, boolean neverAskAgain) {
                    if (pageStyle != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", pageStyle);
                        if (!neverAskAgain) {
                            UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no1", map);
                        }
                    }
                    EventBusManager.getInstance().post(new PermissionResultEvent(2), "pic_picmainviewmodel_message");
                }
            });
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger sets mPresenter here; initData checks it for null, while initView passes it to
        // setupRecyclerView unchecked.
        DaggerScanOcrMainComponent.builder().appComponent(appComponent).view(this).build().injectMainFragment(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection also runs in initView; each run looks up the switch service again through
        // ARouter.
        ARouter.getInstance().inject(this);
        if (getActivity() != null) {
            scanLauncher = new ScanLauncher(getActivity());
        }
        // getViewLifecycleOwner throws if the fragment has no view, so this call needs initView to
        // have created one.
        if (mPresenter != null && !dataLoaded) {
            mPresenter.observeDocuments(getViewLifecycleOwner());
        }
    }

    @Override
    public void showEmpty(boolean show) {
        // The list and the empty layout always get opposite visibilities, the same outcome
        // showDocuments gives for empty or non-empty data.
        LogUtils.d(TAG, "showEmptyView_documents----" + show);
        documentsRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        emptyDocumentsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public View initView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Dereferences getActivity() without a check, so the fragment must be attached; it hides
        // the status and navigation bars in immersive mode.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        View rootView = inflater.inflate(R.layout.scanocr_main_fragment, container, false);
        ARouter.getInstance().inject(this);
        // Paired with unregister in onDestroy rather than onDestroyView, so registration spans
        // view recreation.
        EventBusManager.getInstance().register(this);

        leftCardView = rootView.findViewById(R.id.left_card);
        rightTopCardView = rootView.findViewById(R.id.right_top_card);
        rightBottomCardView = rootView.findViewById(R.id.right_bottom_card);
        picToPdfCard = rootView.findViewById(R.id.pic_to_pdf_cv);
        picToDocxCard = rootView.findViewById(R.id.pic_to_docx_cv);

        documentsRecyclerView = rootView.findViewById(R.id.my_documents_recyclerview);
        emptyDocumentsLayout = rootView.findViewById(R.id.my_documents_empty_cy);
        emptyAddButton = rootView.findViewById(R.id.empty_add_bottom);

        vipIcon = rootView.findViewById(R.id.wifi_main_right_vip);
        // Read once per view creation, not on resume: the icon shows only when the service was
        // injected and reports VIP as open.
        vipIcon.setVisibility(generalSwitchService != null && generalSwitchService.isOpenVip() ? View.VISIBLE : View.GONE);

        scanMainButton = rootView.findViewById(R.id.scan_main_button);
        scanMainButton.setOnClickListener(this);
        vipIcon.setOnClickListener(this);

        // All these clickables share onClick, which dispatches on view id.
        rootView.findViewById(R.id.all_document_botton).setOnClickListener(this);
        leftCardView.setOnClickListener(this);
        rightTopCardView.setOnClickListener(this);
        rightBottomCardView.setOnClickListener(this);
        picToPdfCard.setOnClickListener(this);
        picToDocxCard.setOnClickListener(this);
        emptyAddButton.setOnClickListener(this);

        // Must follow the findViewById calls above, since it configures documentsRecyclerView and
        // captures mPresenter in the item listeners.
        setupRecyclerView(documentsRecyclerView, mPresenter);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1100 returns from the all-files guide: with RESULT_OK and still no access, the
        // settings screen opens as request 1001; returning from that with access opens the PDF
        // screen with "from_pdf_convert". If access was already granted at 1100, nothing opens;
        // below R or without RESULT_OK nothing happens.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                openPdfDocument("from_pdf_convert");
            }
        } else if (requestCode == 1100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && resultCode == Activity.RESULT_OK) {
                if (Environment.isExternalStorageManager()) {
                    return;
                }
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The "package:" data URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext().getPackageName()));
                startActivityForResult(intent, 1001);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Cards log their click event and then start a permission flow; e.g. right_bottom_card
        // calls requestScanPermission("ocr_scan_intro", "from_scan_text_extraction"), so a grant
        // calls launchScan("from_scan_text_extraction").
        int id = v.getId();
        if (id == R.id.left_card) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_DocumentScanning");
            this.requestScanPermission("ocr_scan_intro", "from_scan_doc");
        } else if (id == R.id.right_top_card) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_PDFimport");
            // The PDF-import card is the only entry here that uses the storage flow.
            this.requestStoragePermission("import_pdf_intro", "from_pdf_convert");
        } else if (id == R.id.right_bottom_card) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_textextraction");
            this.requestScanPermission("ocr_scan_intro", "from_scan_text_extraction");
        } else if (id == R.id.pic_to_pdf_cv) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_PDF");
            this.requestScanPermission("pic_to_pdf_scan_intro", "from_convert_pic_to_pdf");
        } else if (id == R.id.pic_to_docx_cv) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_Word");
            this.requestScanPermission("pic_to_word_scan_intro", "from_convert_pic_to_word");
        } else if (id == R.id.scan_main_button) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "frame_scanning_tabicon_click");
            this.requestScanPermission("ocr_scan_intro", "from_scan_doc");
        } else if (id == R.id.all_document_botton) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_Alldocuments");
            // Opens the document manager without a selected id, unlike onDocumentSelected.
            ARouter.getInstance()
                    .build("/scanocr/MyDocumentActivity")
                    .navigation(getContext());
        } else if (id == R.id.wifi_main_right_vip) {
            // The VIP icon counts no event here and routes straight to the VIP page; the extras
            // mark the home crown-icon entry point and disable video ads.
            ARouter.getInstance()
                    .build("/vip/EasypayVipNormalActivity")
                    .withString("uMengStr", "Home")
                    .withString("pageFunction", "FUNCTION_CROWN_ICON")
                    .withString("pageScene","FUNCTIONINFOTYPE_HOME_CLICK")
                    .withString("pageStyle","default")
                    .withString("toType","vip_pop_comefrome_home")
                    .withBoolean("showVideoAds", false)
                    .navigation(v.getContext());
        } else if (id == R.id.empty_add_bottom) {
            UMengAgent.onEvent(com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication.getAppContext(), "home_click_Alldocuments_Oneclickscan");
            this.requestScanPermission("ocr_scan_intro", "from_scan_doc");
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register in initView.
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops any ad load that onResume started.
        adHelper.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        /*状态栏处理*/
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.pic_scanocr_color_e8f1ff)
                .statusBarDarkFont(true, 0.2f).init();
        // The countdown ad loads only when the switch service exists, its countdown flag is on,
        // and the cache either has no ad for "home_countdown_ad_code" or reports that it needs a
        // refresh.
        if (generalSwitchService != null) {
            if (generalSwitchService.isOpen_CountDown_Cpad()) {
                if (AdDataCache.getInstance().getCachedAd("home_countdown_ad_code", true) == null
                        || AdDataCache.getInstance().needsRefresh("home_countdown_ad_code")) {
                    adHelper.load(getContext(), 10, "home_countdown_ad_code");
                }
            }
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
    public void showDocuments(List<Document> documents) {
        // The adapter is null only if setupRecyclerView has not run, in which case the update is
        // dropped.
        ScanOcrMainAdapter adapter = (ScanOcrMainAdapter) documentsRecyclerView.getAdapter();
        if (adapter != null) {
            // documents must be non-null because isEmpty is called on it; an empty list shows the
            // empty layout, as showEmpty(true) would.
            adapter.setNewInstance(documents);
            documentsRecyclerView.setVisibility(documents.isEmpty() ? View.GONE : View.VISIBLE);
            emptyDocumentsLayout.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
