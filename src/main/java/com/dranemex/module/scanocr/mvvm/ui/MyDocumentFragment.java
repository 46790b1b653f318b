/*
 * Shows the user's saved scanned documents as a list, with a selection mode for deleting, renaming
 * and exporting them, and an empty-state button that starts a new scan. onViewCreated injects
 * routed services, reads the Bundle arguments, builds the adapter and then observes the
 * ViewModel's LiveData (documents, edit mode, selected ids, export and rename results, the
 * currently loaded document). Item taps and bottom-bar buttons call ViewModel methods, and the
 * results return through those observers to update visibility and the selection count. The rename
 * flow relies on shared fields: the selected-id set sets singleSelected and loads one document,
 * whose id and name the rename dialog then uses.
 */
package com.dranemex.module.scanocr.mvvm.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.basemvvmlibrary.BaseFragment;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.ScanLauncher;
import com.dranemex.module.scanocr.ScanOcrConstants;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.databinding.FragmentMyDocumtntBinding;
import com.dranemex.module.scanocr.mvvm.adapter.MyDocumentAdapter;
import com.dranemex.module.scanocr.mvvm.model.MyDocumentViewModel;
import com.dranemex.permissionsdk.sdk23permission.PermissionRequester;
import com.dranemex.permissionsdk.sdk23permission.PermissionResultEvent;
import com.dranemex.permissionsdk.sdk23permission.PermissionStatus;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionMessageActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionRepairGuideActivity;
import com.garmedex.armscomponent.commonres.dialog.ConfirmDialog;
import com.garmedex.armscomponent.commonres.dialog.DialogClickListener;
import com.garmedex.armscomponent.commonsdk.core.DocumentSelectEvent;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonsdk.utils.PublicPermissionUtil;
import com.garmedex.armscomponent.commonservice.general.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;
import com.jess.arms.integration.EventBusManager;
import com.open.umeng.push.UMengAgent;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description: 我的文件
 */
@Route(path = "/scanocr/MyDocumentFragment")
public class MyDocumentFragment extends BaseFragment<FragmentMyDocumtntBinding, MyDocumentViewModel>
        implements View.OnClickListener{
    /**
     * Created in initRecyclerView, which onViewCreated runs before bindListeners, so the adapter
     * exists before any observer uses it.
     */
    private MyDocumentAdapter adapter;
    /**
     * Filled by ARouter.inject in onViewCreated; it may stay null, and the export handlers then
     * skip the VIP check.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;
    @Autowired(name = "/vip/service/VipInfoService")
    VipInfoService vipInfoService;
    /**
     * -1 means no document is loaded; the rename dialog's save button does not rename while it is
     * -1. Set only by onCurrentDocumentChanged.
     */
    private int selectedId = -1;
    /**
     * Prefilled into the rename dialog; updated both from the loaded document and on a successful
     * save.
     */
    private String documentName = "";
    /**
     * True only when exactly one id is selected, recomputed in onSelectionChanged; onRenameClick
     * opens the dialog only while it is true.
     */
    private boolean singleSelected = true;
    /**
     * Read from the "comeFrom" argument; it controls the back button's visibility, whether
     * select-mode events are posted, and whether the host activity finishes after storage
     * permission is granted.
     */
    private boolean comeFrom = false;
    /**
     * From the "select_document_id" argument, -1 when absent; any other value is preselected in
     * initArguments.
     */
    private int selectedDocumentId;
    /**
     * These three rename views are looked up in onViewCreated and greyed out by onSelectionChanged
     * unless exactly one item is selected.
     */
    private LinearLayout renameImageLayout;
    ImageView renameImage;
    TextView renameText;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_documtnt;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getTitleResId() {
        return ScanOcrConstants.TITLE_RES_ID;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 显示重命名对话框
     *
     * @param context
     */
    public void showRenameDialog(Context context) {
        // Each call builds a new Dialog from the dialog_rename layout; documentName and selectedId
        // must already hold the loaded document's values.
        Dialog dialog = new Dialog(context);
        View viewCard = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null);
        EditText etRename = viewCard.findViewById(R.id.et_rename);
        ImageButton btnClear = viewCard.findViewById(R.id.btn_clear);
        Button btnSave = viewCard.findViewById(R.id.btn_save);

        etRename.setText(documentName);
        // Puts the cursor after the last character, e.g. for a name of length 6 the selection is
        // 6, so typing appends to the name.
        etRename.setSelection(etRename.getText().length());
        etRename.requestFocus();

        // The keyboard request runs 100 ms later on the EditText, after dialog.show() at the end
        // of this method has attached the view to a window.
        etRename.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etRename, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        etRename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text. The watcher is added after the
                // prefill, so the button's first visibility comes from the layout.
                if (s.length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires onTextChanged with length 0, which hides the clear
                // button.
                etRename.setText("");
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a name of only spaces becomes empty and is not saved, but the dialog
                // still closes.
                String newName = etRename.getText().toString().trim();
                if (!TextUtils.isEmpty(newName) && selectedId != -1) {
                    // Stored locally before the ViewModel call, so reopening the dialog shows the
                    // new name even before onCurrentDocumentChanged runs again.
                    documentName = newName;
                    viewModel.reNameSelectedDocuments(selectedId, documentName);
                }

                // 关闭软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the focused view's window token before
                // dismissing; this step is skipped when nothing in the dialog has focus.
                if (imm != null && dialog.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
                }

                dialog.dismiss();
            }
        });

        dialog.setContentView(viewCard);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int marginW = context.getResources().getDimensionPixelSize(R.dimen.public_mar_or_padding_30dp);
        // Width is the screen width minus a 30dp margin on each side, e.g. 1080 px with 30dp = 90
        // px gives 1080 - 180 = 900 px.
        int width = (screenWidth - (marginW * 2));

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close the dialog; only the save button dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 存储权限
     */
    public void requestStoragePermission(final String showType, final String launchPage) {
        // If the PERMISSION_DENIED preference is not set and storage access is missing, an
        // explanation activity opens and a show event is counted. If the preference is set, a
        // "click_no2" event is counted only once. In both cases the system request below runs
        // afterwards.
        if (!PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false)) {
            if (!PermissionStatus.hasStoragePermission()) {
                Intent intent = new Intent(getContext(), PermissionMessageActivity.class);
                // NEW_TASK lets the activity start from the given context even when that context
                // is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission_repair_key", 1012);
                startActivity(intent);
                if (showType != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", showType);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_show", map);
                }
            }
        } else {
            if (showType != null) {
                if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_NO", false)) {
                    Map<String, String> map = new HashMap<>();
                    // The flag is written before the event is sent, so the event is counted at
                    // most once across calls.
                    PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_NO", true);
                    map.put("showType", showType);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no2", map);
                }
            }
        }
        // Exactly one callback reports the outcome: settings guidance, granted or denied.
        PermissionRequester.requestStoragePermissions(new PermissionRequester.Callback() {
            @Override
            public void onGoToSettings() {
                if (showType != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", showType);
                    UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_page_show", map);
                }

                // Opens the permission guide screen with the same repair key the explanation
                // activity uses.
                PublicPermissionUtil.toSetOpenInBackgroundPermission(getContext(), 0);
                Intent intent = new Intent(getContext(), PermissionRepairGuideActivity.class);
                intent.putExtra("permission_repair_key", 1012);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PublicPermissionUtil.startGuideActivity(getContext(), intent, 0, false, false);
            }

            @Override
            public void onGranted() {
                if (showType != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", showType);
                    // The IS_PERMISSION_YES flag limits the "click_ok" event to the first grant.
                    if (!PrefsUtil.getInstance().getBoolean("IS_PERMISSION_YES", false)) {
                        PrefsUtil.getInstance().putBoolean("IS_PERMISSION_YES", true);
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_ok", map);
                    }
                }
                if (!PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_OK", false)) {
                    PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_OK", true);
                }
                // On grant, scanning starts with launchPage, and a PermissionResultEvent(1) is
                // posted under the "pic_picmainviewmodel_message" tag.
                ScanLauncher scanLauncher = new ScanLauncher(getActivity());
                scanLauncher.launchScan(launchPage);
                EventBusManager.getInstance().post(new PermissionResultEvent(1), "pic_picmainviewmodel_message");
                // When opened with comeFrom set, the host activity is closed after the scan
                // launches.
                if(comeFrom){
                    getActivity().finish();
                }

            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                if (showType != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("showType", showType);
                    // "click_no1" is counted only when the denial is not marked never; the
                    // PermissionResultEvent(2) below is posted in every denial.
                    if (!never) {
                        UMengAgent.onEventCount(CommonApplication.getAppContext(), "storage_ApplyFor1_click_no1", map);
                    }
                }
                EventBusManager.getInstance().post(new PermissionResultEvent(2), "pic_picmainviewmodel_message");
            }
        });

    }

    /**
     * Bunder传参数
     *
     * @param docId
     * @param comeFrom
     * @return
     */
    public static MyDocumentFragment newInstance(int docId, Boolean comeFrom) {
        // Builds the arguments initArguments reads: docId -1 means no preselection. comeFrom is
        // unboxed here, so it must not be null.
        MyDocumentFragment fragment = new MyDocumentFragment();
        Bundle args = new Bundle();
        args.putBoolean("comeFrom", comeFrom);
        args.putInt("select_document_id", docId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBusManager.getInstance().unregister(this);
    }


    @Override
    public void onResume() {
        // Restyles the status bar on every resume, white with dark icons, before the superclass
        // resume runs.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.public_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything reads vipInfoService or generalSwitchService.
        ARouter.getInstance().inject(this); // 注入 @Autowired 字段
        EventBusManager.getInstance().register(this);
        //重命名
        renameImageLayout = view.findViewById(R.id.text_rename_image_ly);
        renameImage = view.findViewById(R.id.rename_img);
        renameText = view.findViewById(R.id.rename_tv);
         // Finishes the host activity; initArguments shows this button only when comeFrom is true.
         binding.filterToolbarBackRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        // Order matters: initArguments may change selection and edit mode in the ViewModel first,
        // then the adapter is built, then observers attach and LiveData delivers those current
        // values to them.
        initArguments();
        initRecyclerView();
        bindListeners();
    }

    /**
     * 从 Bundle 中获取参数
     */
    private void initArguments() {
        if (getArguments() != null) {
            comeFrom = getArguments().getBoolean("comeFrom");
            binding.filterToolbarBackRlyt.setVisibility(comeFrom ? View.VISIBLE : View.GONE);
            selectedDocumentId = getArguments().getInt("select_document_id", -1);
            // A valid id is toggled into the selection and edit mode is turned on, so the list
            // opens with that document selected.
            if (selectedDocumentId != -1) {
                // 自动选中目标项
                viewModel.toggleSelection(selectedDocumentId);
                viewModel.setEditMode(true);
            }
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // Row callbacks are routed to onItemSelected (selection) and onDocumentClick (open
        // details).
        adapter = new MyDocumentAdapter(R.layout.item_my_document);
        binding.myDocumentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.myDocumentsRecyclerView.setAdapter(adapter);

        adapter.setOnSelectChangeListener((documentId, name, selected) -> onItemSelected(documentId, name, selected));
        adapter.setOnDocumentClickListener(document -> onDocumentClick(document));
    }
    // 去VIP页
    private void jumpToVip() {
        // Opens the VIP page with fixed extras that mark the scan-OCR save function as the source.
        LogUtils.d("JumpToVIPAction.start()---");
        ARouter.getInstance().build("/vip/EasypayVipNormalActivity")
                .withString("uMengStr", "ScanOcr")
                .withString("pageFunction", "FUNCTION_SCAN_OCR_SAVE")
                .withString("pageScene", "FUNCTIONINFOTYPE_SCANOCR_TXT")
                .withString("pageStyle", "default")
                .withString("toType", "vip_pop_comefrom_func_ocr")
                .withBoolean("showVideoAds", false)
                .navigation(getActivity());
    }
    /**
     * 配置绑定关系，接口回调所有事件
     */
    private void bindListeners() {
        // 数据监听（ViewModel 驱动 UI）
        viewModel.getDocuments().observe(getViewLifecycleOwner(), list -> onDocumentsLoaded(list));
        // Edit mode toggles the title bars and bottom bar; the selected-id set drives the rename
        // state and the count text.
        viewModel.getEditModeData().observe(getViewLifecycleOwner(), selectMode -> onSelectModeChanged(selectMode));
        viewModel.getSelectedIdsData().observe(getViewLifecycleOwner(), set -> onSelectionChanged(set));

        // 点击事件
        binding.tvAllSelect.setOnClickListener(view -> onSelectAllClick(view));
        binding.tvClose.setOnClickListener(view -> onCancelSelectionClick(view));
        binding.documentDeleteLy.setOnClickListener(view -> onDeleteClick(view));
        binding.textExportDocxLy.setOnClickListener(view -> onWordClick(view));
        binding.textExportPdfLy.setOnClickListener(view -> onPdfClick(view));
        binding.textExportImageLy.setOnClickListener(view -> onImageClick(view));
        binding.textRenameImageLy.setOnClickListener(view -> onRenameClick(view));

        // 导出结果和重命名结果监听
        viewModel.getExportResult().observe(getViewLifecycleOwner(), finished -> onLoadingFinished(finished));
        // Export completion hides the loading view, and rename completion refreshes the rows.
        viewModel.getRenameResult().observe(getViewLifecycleOwner(), refreshed -> onDataRefreshed(refreshed));

        // Receives the document requested by loadDocumentById and stores its id and name for the
        // rename dialog.
        viewModel.getSelectedDocumentData().observe(getViewLifecycleOwner(), selectedDoc -> onCurrentDocumentChanged(selectedDoc));
        // 空状态一键扫描按钮监听
        binding.emptyAddBottom.setOnClickListener(view -> onOneClickScanClick(view));
    }

    /**
     * 数据库加载数据的监听
     * adapter 设置数
     * 处理UI 显示隐藏
     * @param list
     */
    private void onDocumentsLoaded(List<Document> list) {
        // Replaces the adapter's data; an empty list hides the RecyclerView and shows the
        // empty-state layout instead.
        adapter.setNewInstance(list);
        binding.myDocumentsRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.myDocumentsEmptyCy.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择状态模式监听
     * 当前的模式，是否可以进行选择item
     *
     * @param selectMode
     */
    private void onSelectModeChanged(Boolean selectMode) {
        if (selectMode) {
            binding.selectTopTitleLayout.setVisibility(View.VISIBLE);
            // The bottom bar shows only if the current selection is non-empty, read directly from
            // the LiveData value, e.g. entering select mode with nothing selected leaves it
            // hidden.
            binding.bottomFunctionLayout.setVisibility(viewModel.getSelectedIdsData().getValue().isEmpty() ? View.GONE : View.VISIBLE);
            binding.lineBottom.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the default title's space, so switching title bars does not shift
            // the layout.
            binding.defaultTopTitleLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.selectTopTitleLayout.setVisibility(View.INVISIBLE);
            binding.bottomFunctionLayout.setVisibility(View.GONE);
            binding.lineBottom.setVisibility(View.GONE);
            binding.defaultTopTitleLayout.setVisibility(View.VISIBLE);
        }
        adapter.setSelectMode(selectMode);
        // Only when not opened with comeFrom is the mode change broadcast under
        // "my_document_select_status".
        if (!comeFrom) {
            // 发送全局事件通知
            EventBusManager.getInstance().post(
                    new DocumentSelectEvent(selectMode),
                    "my_document_select_status"
            );
        }
    }

    /**
     * 选中的item的全选功能 监听
     * 选中数据的几个状态
     *
     * @param selectedIds
     */
    private void onSelectionChanged(HashSet<Integer> selectedIds) {
        LogUtils.i("selectedIds--$" + selectedIds.isEmpty());
        // Zero or several selected ids grey out rename, e.g. {5,7} disables it; {5} enables it and
        // loads document 5.
        singleSelected = selectedIds.size() == 1;
        if (!singleSelected) {
            renameImageLayout.setEnabled(false);
            renameImage.setColorFilter(ContextCompat.getColor(getActivity(), R.color.public_color_999999));
            renameText.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_color_999999));
        } else {
            renameImageLayout.setEnabled(true);
            renameImage.clearColorFilter();
            renameText.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_color_222222));
            // The set holds exactly one id here. Its document arrives later through
            // getSelectedDocumentData and onCurrentDocumentChanged.
            int docId = selectedIds.iterator().next();
            viewModel.loadDocumentById(docId);
        }
        // Shows the count, e.g. three ids give "已选中3项".
        binding.tvSelectInfo.setText("已选中" + selectedIds.size() + "项");
        adapter.setSelectedIds(selectedIds);
        // A full rebind makes every row re-read the new selection set.
        adapter.notifyDataSetChanged();
    }

    /**
     * 全选功能
     *
     * @param view
     */
    private void onSelectAllClick(View view) {
        viewModel.toggleSelectAll();
    }

    /**
     * 顶部取消功能
     *
     * @param view
     */
    private void onCancelSelectionClick(View view) {
        viewModel.clearSelection();
    }

    /**
     * 删除功能监听
     *
     * @param view
     */
    private void onDeleteClick(View view) {
        // Only onConfirm acts; cancel, neutral and close leave the selection and edit mode
        // unchanged.
        Dialog dialog = new ConfirmDialog(getActivity(), 0, getResources().getString(R.string.picker_delect_dialog), getResources()
                .getString(R.string.picker_alert_dialog_cansel), getResources().getString(R.string.picker_delect_dialog_title),
                getResources().getString(R.string.picker_delect_dialog_info),
                new DialogClickListener() {
                    @Override
                    public void onConfirm(Object obj) {
                        ToastUtils.showShort(getResources().getString(R.string.picker_delete_toast));
                        // Deletes every selected document and then leaves edit mode.
                        viewModel.deleteSelectedDocuments();
                        viewModel.setEditMode(false);
                    }

                    @Override
                    public void onCancel(Object obj) {
                    }

                    @Override
                    public void onNeutral(Object obj) {
                    }

                    @Override
                    public void close(Object obj) {
                    }
                }
        );
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * Word文档导出功能监听
     *
     * @param view
     */
    private void onWordClick(View view) {
        // Jumps to the VIP page only when both services are present, the user is not VIP for
        // "scan_ocr" and the switch is open; if a service is null, the export runs.
        if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
            jumpToVip();
            return;
        }
        // The loading view stays until getExportResult emits and onLoadingFinished hides it.
        binding.loadingView.startLoading();
        binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.exportDocuments(getActivity(), "word");
    }

    /**
     * PDF文档导出功能监听
     *
     * @param view
     */
    private void onPdfClick(View view) {
        // Same VIP gate as the Word export; only the format passed to exportDocuments differs.
        if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
            jumpToVip();
            return;
        }
        binding.loadingView.startLoading();
        binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.exportDocuments(getActivity(), "pdf");
    }

    /**
     * Image图片文档导出功能监听
     *
     * @param view
     */
    private void onImageClick(View view) {
        // Same VIP gate again, exporting the selection as images.
        if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
            jumpToVip();
            return;
        }
        binding.loadingView.startLoading();
        binding.loadingView.setVisibility(View.VISIBLE);
        viewModel.exportDocuments(getActivity(), "image");
    }

    /**
     * 点击重命名的功能监听
     *
     * @param view
     */
    private void onRenameClick(View view) {
        // Exactly one document must be selected, or the click does nothing.
        if (singleSelected) {
            showRenameDialog(getActivity());
        }
    }
    /**
     * 导出完成后监听
     *
     * @param finished
     */
    private void onLoadingFinished(Boolean finished) {
        // Runs on any export result, whatever the value of finished, and clears the selection
        // afterwards.
        binding.loadingView.stopLoading();
        binding.loadingView.setVisibility(View.GONE);
        viewModel.clearSelection();
    }

    /**
     * 重命名成功之后的数据更新监听
     *
     * @param refreshed
     */
    private void onDataRefreshed(Boolean refreshed) {
        // Rebinds the rows so a renamed document shows its new name.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * 当前的document数据
     *
     * @param doc
     */
    private void onCurrentDocumentChanged(Document doc) {
        // A null document is ignored, so the previous id and name stay.
        if (doc != null) {
            selectedId = doc.documentId;
            documentName = doc.name;
        }
    }

    /**
     * 空状态一键扫描监听
     *
     * @param view
     */
    private void onOneClickScanClick(View view) {
        // Counts the click, then runs the storage permission flow, which starts a scan with the
        // "from_scan_doc" page on grant.
        UMengAgent.onEvent(CommonApplication.getAppContext(), "home_click_Alldocuments_Oneclickscan");
        requestStoragePermission("ocr_scan_intro", "from_scan_doc");
    }

    /**
     * 单条Item的点击选中
     *
     * @param documentId
     * @param documentName
     * @param isSelected
     */
    private void onItemSelected(int documentId, String documentName, boolean isSelected) {
        // Every selection change also turns edit mode on; the ViewModel decides whether the id is
        // added or removed.
        viewModel.toggleSelection(documentId);
        viewModel.setEditMode(true);
    }

    /**
     * 单条Item点击查看详情
     *
     * @param document
     */
    private void onDocumentClick(Document document) {
        if (document == null) return;

        LogUtils.d("setOnItemClickListener----" + document.name);

        // 获取有效路径
        String validPath = null;
        // The PDF path is preferred, with the cropped image as fallback; if both are empty,
        // nothing happens.
        if (!TextUtils.isEmpty(document.originalPdfPath)) {
            validPath = document.originalPdfPath;
        } else if (!TextUtils.isEmpty(document.hdCroppedImagePath)) {
            validPath = document.hdCroppedImagePath;
        }

        if (validPath == null) return;

        File file = new File(validPath);
        // An existing file opens the detail screen by document id; a missing file shows a toast
        // and deletes the record through the ViewModel.
        if (file.exists()) {
            ARouter.getInstance().build("/scanocr/DocumentDetailActivity")
                    .withInt("my_document_id", document.documentId)
                    .withString("form_page_Key", "from_my_document")
                    .navigation(getActivity());
        } else {
            ToastUtils.showShort("文件不存在，已从列表中移除。");
            viewModel.deleteDocument(document);
        }
    }
}
