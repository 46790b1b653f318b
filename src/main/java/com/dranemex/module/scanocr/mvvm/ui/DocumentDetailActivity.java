/*
 * Shows one stored document, either as an image or as a paged PDF, and offers export to Word, PDF
 * or image, OCR text extraction and renaming. On start, the intent supplies either a document ID
 * to load or a PDF path to import. The view model then emits the document through
 * getSelectedDocumentLiveData, which sets currentDocument, the title and the visible viewer. The
 * export and OCR actions first check the VIP services and then either open the VIP page or show
 * the loading view. Export hides that view when getLoadingLiveData emits; OCR hides it in its own
 * callback. Renaming edits currentDocument in place and passes it to the view model.
 */
package com.dranemex.module.scanocr.mvvm.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.ScanOcrConstants;
import com.dranemex.module.scanocr.bean.OCRResponseData;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.databinding.ActivityDocumtntDetailBinding;
import com.dranemex.module.scanocr.docdetect.filter.model.OcrResultCallback;
import com.dranemex.module.scanocr.mvvm.model.DocumentDetailViewModel;
import com.dranemex.module.scanocr.pdfviewer.PdfViewer;
import com.dranemex.module.scanocr.pdfviewer.listener.ErrorListener;
import com.dranemex.module.scanocr.pdfviewer.listener.PageChangedListener;
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality;
import com.dranemex.module.scanocr.util.ImageLoader;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.Dispatchers;

/**
 * 文档预览 页面。
 */
@Route(path = "/scanocr/DocumentDetailActivity")
public class DocumentDetailActivity extends BaseActivity<ActivityDocumtntDetailBinding, DocumentDetailViewModel>
        implements View.OnClickListener,
        ErrorListener,
        PageChangedListener {
    // 来源
    @Autowired(name = "form_page_Key")
    String pageFrom;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_documtnt_detail;
    }

    @Override
    public int getVariableId() {
        return ScanOcrConstants.VARIABLE_ID;
    }

    @Override
    public void initView() {
        // Injection must come first: loadIntentArgs reads pageFrom, and the click handlers read
        // the two VIP services that injection sets.
        ARouter.getInstance().inject(this);
        pdfdetailBartitleTv = findViewById(R.id.pdfdetail_bartitle_tv);
        loadIntentArgs();
        // Observers are attached after the load has been started. LiveData still delivers its
        // latest value once the activity is active, so an early result is not lost.
        bindClickListeners();
    }

    /**
     * 加载 传递数据
     */
    private void loadIntentArgs() {
        Bundle args = getIntent().getExtras();
        // pageFrom decides the pageFunction sent to the VIP page; any other or missing value
        // leaves it empty.
        if (!TextUtils.isEmpty(pageFrom)) {
            if ("from_pdf_convert".equals(pageFrom)) {
                pageFunction = "FUNCTION_PDF_FORMAT";
            } else if ("from_my_document".equals(pageFrom)) {
                pageFunction = "FUNCTION_MY_DOCUMENT";
            }
        }
        if (args != null) {
            documentId = args.getInt("my_document_id", -1);
            importPath = args.getString("import_document_path");
            // A stored document ID takes precedence over an import path. With neither, nothing is
            // requested from the view model.
            if (documentId != -1) {
                // 加载文档
                mViewModel.loadDocumentById(documentId);
            } else if (importPath != null && !importPath.isEmpty()) {
                // 处理导入的PDF
                mViewModel.importPdfDocumentToDatabase(importPath);
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // Each non-null emission replaces the shown content; null emissions are ignored in
        // showDocument.
        mViewModel.getSelectedDocumentLiveData().observe(this, document -> {
            showDocument(document);
        });
        // 导出 word
        binding.exportWordButton.setOnClickListener(view -> onWordExportClick(view));
        // pdf导出
        binding.exportPdfButton.setOnClickListener(view -> onPdfExportClick(view));
        // 保存图片
        binding.saveImageButton.setOnClickListener(view -> onSaveImageClick(view));
        // The emitted flag is not inspected, so any emission hides the loading view.
        mViewModel.getLoadingLiveData().observe(this, exported -> {
            hideLoading(exported);
        });
        // 提取文本
        binding.extractTextButton.setOnClickListener(view -> onTextExtractClick(view));
        // 重命名
        binding.renameButton.setOnClickListener(view -> onRenameClick(view));
        // 返回按钮
        binding.backButton.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * 图片处理
     */
    private void showImage(Document document) {
        // Hides both PDF areas so only the image view is visible.
        binding.documentImage.setVisibility(View.VISIBLE);
        binding.pdfLayout.setVisibility(View.GONE);
        binding.pdfPageInfoLayout.setVisibility(View.GONE);
        ImageLoader.Companion.loadImage(this, document.hdCroppedImagePath, binding.documentImage);
    }

    /**
     * pdf显示加载
     */
    private void showPdf(Document document) {
        binding.documentImage.setVisibility(View.GONE);
        binding.pdfLayout.setVisibility(View.VISIBLE);
        binding.pdfPageInfoLayout.setVisibility(View.VISIBLE);
        // Every PDF emission builds a new viewer, so the previous viewer's views are removed first
        // to keep them from stacking.
        binding.pdfContainer.removeAllViews();
        // Rendering is given the activity's lifecycle scope, which is cancelled when the activity
        // is destroyed.
        LifecycleCoroutineScope pdfscope = LifecycleOwnerKt.getLifecycleScope(this);
        PdfViewer pdfViewer = new PdfViewer.Builder(binding.pdfContainer,
                pdfscope
        )
                .setZoom(3f)
                .setAnimationEnabled(true)
                .setQuality(PdfPageQuality.QUALITY_1080) // 设置 pdf 加载质量
                .setPageChangedListener(this) // 设置 PageChangedListener
                .setErrorListener(this) // 设置 ErrorListener
                .setDispatcher(Dispatchers.getDefault())
                .build();
        // Reads the PDF from originalPdfPath; load, render and I/O failures are reported to this
        // activity's ErrorListener methods.
        pdfViewer.load(new File(document.originalPdfPath));
    }

    /**
     * 显示文档
     */
    private void showDocument(Document document) {
        if (document != null) {
            // 处理各种类型的文档
            currentDocument = document;
            // currentDocument is set only here, so the rename dialog can save only after the first
            // document has arrived.
            pdfdetailBartitleTv.setText(document.name);
            // Types other than "pdf" and "image" update the title but leave the previous viewer
            // showing.
            if ("pdf".equals(document.documentType)) {
                showPdf(document);
            } else if ("image".equals(document.documentType)) {
                showImage(document);
            }
        }
    }

    /**
     * 导出 word
     */
    private void onWordExportClick(View view) {
        // 判断是否是 vip 用户。
        boolean needToVipPage = (vipInfoService != null
                && !vipInfoService.isVip("scan_ocr"))
                && (vipSwitchService != null && vipSwitchService.isOpenVip());
        // The VIP page opens only when both services resolved, the user is not VIP for "scan_ocr"
        // and the switch is open. If either service is null, the export runs without the check.
        if (needToVipPage) {
            jumpToVip("FUNCTIONINFOTYPE_SCANOCR_TXT");
        } else {
            binding.loadingView.start();
            binding.loadingView.setVisibility(View.VISIBLE);
            // The loading view stays visible until getLoadingLiveData emits.
            mViewModel.exportDocuments(this, "word");
        }
    }

    private void onPdfExportClick(View view) {
        // 判断是否是 vip 用户。
        boolean needToVipPage = (vipInfoService != null
                && !vipInfoService.isVip("scan_ocr"))
                && (vipSwitchService != null && vipSwitchService.isOpenVip());
        // Same VIP gate as Word export, with its own scene tag for the VIP page.
        if (needToVipPage) {
            jumpToVip("FUNCTIONINFOTYPE_PREVIEW_PAGE_EXPORT_PDF");
        } else {
            // 显示加载动画
            binding.loadingView.start();
            binding.loadingView.setVisibility(View.VISIBLE);
            // 使用ViewModel的导出方法
            mViewModel.exportDocuments(this, "pdf");
        }
    }

    private void onSaveImageClick(View view) {
        // 判断是否是 vip 用户。
        boolean needToVipPage = (vipInfoService != null
                && !vipInfoService.isVip("scan_ocr"))
                && (vipSwitchService != null && vipSwitchService.isOpenVip());
        // Same VIP gate again; only the scene tag and the export kind differ.
        if (needToVipPage) {
            jumpToVip("FUNCTIONINFOTYPE_PREVIEW_PAGE_SAVE_IMAGE");
        } else {
            binding.loadingView.start();
            binding.loadingView.setVisibility(View.VISIBLE);
            mViewModel.exportDocuments(this, "image");
        }
    }

    /**
     * Shared by all three exports; success and failure end the same way because exported is
     * ignored.
     */
    private void hideLoading(Boolean exported) {
        binding.loadingView.stop();
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * 提取文本
     */
    private void onTextExtractClick(View view) {
        // 判断是否是 vip 用户。
        boolean needToVipPage = (vipInfoService != null
                && !vipInfoService.isVip("scan_ocr"))
                && (vipSwitchService != null && vipSwitchService.isOpenVip());
        // Same VIP gate, after which OCR runs with its own callback instead of going through
        // getLoadingLiveData.
        if (needToVipPage) {
            jumpToVip("FUNCTIONINFOTYPE_PREVIEW_PAGE_TEXT_EXTRACTIO");
        } else {
            binding.loadingView.start();
            binding.loadingView.setVisibility(View.VISIBLE);
            mViewModel.performOCRAndUploadWrapper(this, new OcrResultCallback() {
                @Override
                public void onSuccess(@NonNull OCRResponseData ocrResponse) {
                    // The OCR result is passed whole, serialized under "ocrResponseKey", to the
                    // text page.
                    ARouter.getInstance()
                            .build("/scanocr/TextOCRActivity")
                            .withSerializable("ocrResponseKey", ocrResponse)
                            .navigation(DocumentDetailActivity.this);
                    // The loading view is hidden on both success and error, so neither outcome
                    // leaves it spinning.
                    binding.loadingView.stop();
                    binding.loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onError(@NonNull Exception e) {
                    binding.loadingView.stop();
                    binding.loadingView.setVisibility(View.GONE);
                }
            });
        }
    }

    private void onRenameClick(View view) {
        // The prefill comes from the title text, so it reflects the last rename without a reload.
        showRenameDialog(this, pdfdetailBartitleTv.getText().toString().trim());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * info names the feature scene; pageFunction is whatever loadIntentArgs derived from pageFrom.
     */
    private void jumpToVip(String info) {
        LogUtils.d("JumpToVIPAction.start()---");
        ARouter.getInstance()
                .build("/vip/EasypayVipNormalActivity")
                .withString("uMengStr", "ScanOcr")
                .withString("pageFunction", pageFunction)
                .withString("pageScene", info)
                .withString("pageStyle", "default")
                .withString("toType", "vip_pop_comefrom_func_ocr")
                .withBoolean("showVideoAds", false)
                .navigation(this);
    }

    private TextView pdfdetailBartitleTv;
    /**
     * Null until the first document is shown; rename skips saving while it is null.
     */
    private Document currentDocument;
    private String importPath; // 新导入的PDF路径
    private String pageFunction = ""; // 来源功能
    /**
     * Stays -1 when the intent has no document ID, and 0 when it has no extras at all.
     */
    private int documentId;
    /**
     * Both services are filled by the generated ARouter injector in initView. Either may stay
     * null, and a null service turns the VIP gate off.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService vipSwitchService;
    @Autowired(name = "/vip/service/VipInfoService")
    VipInfoService vipInfoService;


    @Override
    protected void onResume() {
        // The status bar colour and dark icons are reapplied on every resume.
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)  // 设置状态栏颜色
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.onResume();
    }


    @Override
    public void onPageCountChanged(int currentPage, int totalPages) {
        // Called by the viewer as pages change; the string resource formats the current and total
        // page numbers.
        binding.pageCounterText.setText(
                getString(R.string.pdf_page_counter, currentPage, totalPages)
        );
    }

    @Override
    public void onPdfLoadError(@NonNull Exception e) {

    }

    @Override
    public void onPdfRenderError(@NonNull Exception e) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPdfIoError(@NonNull IOException e) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a fixed-width, non-cancelable rename dialog prefilled with the current name; only its
     * save button closes it.
     */
    public void showRenameDialog(Context context, String currentFileName) {
        // 创建对话框
        final Dialog dialog = new Dialog(context);
        // 加载布局文件
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null);
        // 初始化控件
        EditText etRename = dialogView.findViewById(R.id.et_rename);
        ImageButton btnClear = dialogView.findViewById(R.id.btn_clear);
        Button btnSave = dialogView.findViewById(R.id.btn_save);
        // 设置当前文件名到输入框
        etRename.setText(currentFileName);
        etRename.setSelection(etRename.getText().length()); // 光标移到最后
        // Focus plus the delayed showSoftInput below opens the keyboard on the name field.
        etRename.requestFocus();
        // 显示键盘（延迟 100ms 确保对话框已显示）
        etRename.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etRename, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        // 监听输入变化，控制清除按钮显示/隐藏
        etRename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The watcher is added after the initial setText, so the clear button's starting
            // visibility comes from the layout, not from this check.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 有内容时显示清除按钮，否则隐藏
                btnClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 清除按钮点击事件：清空输入框
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which then hides the clear button.
                etRename.setText(""); // 清空输入框
            }
        });

        // 保存按钮点击事件：获取新文件名并保存
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newFileName = etRename.getText().toString().trim();
                // Empty or all-space names are ignored, but the dialog still closes.
                // Without a shown document (none has loaded yet) there is nothing to rename.
                if (!TextUtils.isEmpty(newFileName) && currentDocument != null) {
                    // The Document is changed in place, so currentDocument already holds the new
                    // name when it is passed to updateSelectedDocuments.
                    currentDocument.name = newFileName;
                    mViewModel.updateSelectedDocuments(currentDocument);
                    // 更新标题
                    pdfdetailBartitleTv.setText(newFileName);
                }
                // 输入法对象
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when some dialog view still holds focus; the dialog
                // is dismissed either way.
                if (imm != null && dialog.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
                }
                dialog.dismiss();
            }
        });

        // 设置对话框样式和属性
        dialog.setContentView(dialogView);
        // 计算对话框宽度
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width minus that margin on both sides. On a 1080 px screen with
        // a 90 px margin, the dialog is 900 px wide, and its height wraps the content.
        int dialogWidth = screenWidth
                - context.getResources().getDimensionPixelSize(R.dimen.public_mar_or_padding_30dp) * 2;
        dialog.getWindow().setLayout(
                dialogWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置对话框背景透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部不可关闭
        dialog.setCancelable(false);
        // 显示对话框
        dialog.show();
    }


}
