/*
 * Shows a scanned page for cropping, then a filtered preview where the user can extract text,
 * export to Word or PDF, save to the gallery, rename the file and add or remove a watermark.
 * initPage runs ARouter injection, loads the image, sets up the crop view and toolbar, and
 * subscribes to the view model's LiveData. The crop button calls FilterViewModel.cropImage, which
 * answers through onCropped. From text extraction, a crop leads straight to OCR and
 * TextOCRActivity. Otherwise it sets hasEdited and requests enhancement, and the black-and-white
 * preview that arrives through getFilterPreviewsLiveData switches the screen to filter mode. Paid
 * actions first check VIP state and the general switch, and open the paywall route instead when
 * that check fails.
 */
package com.dranemex.module.scanocr.docdetect.filter.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.mgpay.manager.PayManager;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.ScanOcrConstants;
import com.dranemex.module.scanocr.bean.FilterType;
import com.dranemex.module.scanocr.bean.OCRResponseData;
import com.dranemex.module.scanocr.databinding.ActivityFilterBinding;
import com.dranemex.module.scanocr.docdetect.MatCache;
import com.dranemex.module.scanocr.docdetect.BitmapMatConverter;
import com.dranemex.module.scanocr.docdetect.filter.model.FilterProgressCallback;
import com.dranemex.module.scanocr.docdetect.filter.model.FilterViewModel;
import com.dranemex.module.scanocr.docdetect.filter.model.OcrResultCallback;
import com.garmedex.armscomponent.commonres.anim.LoadingAnimator;
import com.garmedex.armscomponent.commonres.dialog.ConfirmCallback;
import com.garmedex.armscomponent.commonres.dialog.ConfirmDialog;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.NetWorkUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vipinfo.service.VipInfoService;
import com.open.umeng.push.UMengAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import org.opencv.core.Mat;

/**
 * The screen has two modes, a crop view and a filter preview, and setFilterMode switches between
 * them. Cropping reports back through the CropCallback implemented here.
 */
@Route(path = "/scanocr/FilterActivity")
public class FilterActivity extends BaseActivity<ActivityFilterBinding, FilterViewModel> implements View.OnClickListener, FilterViewModel.CropCallback {
    /**
     * Started on the crop button in initCropView and stopped in onPause; nothing shown here
     * restarts it in onResume.
     */
    private LoadingAnimator loadingAnimator;
    /**
     * Width and height of the black-and-white preview, recorded in onFilterApplied and passed to
     * addWatermark; both stay 0 until the first preview arrives.
     */
    private int imageWidth;
    private int imageHeight;
    private LinearLayout watermarkLayout; // 顶部加水印布局
    private TextView addWatermarkText; // 顶部加水印布局文字
    private TextView titleText;
    @Autowired(name = "form_page_Key")
    String pageKey; // 来源页面标记
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService; // vip开关
    @Autowired(name = "ImageItem_path")
    String imagePath;
    @Autowired(name = "/vip/service/VipInfoService")
    VipInfoService vipInfoService; // vip信息
    /**
     * Source image for the crop view, set in initIntentData; it stays null when neither the intent
     * file nor MatCache supplies one.
     */
    private Mat cropMat;
    /**
     * Sent as pageFunction to the paywall routes; it keeps "" when pageKey is empty, because
     * initIntentData then skips the mapping.
     */
    private String functionName = "";
    /**
     * Collects the crop view's subscription so that onDestroy can dispose it together with
     * anything else added.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by a non-OCR crop; it decides whether back asks for confirmation and, in onResume,
     * which of the two modes is shown.
     */
    private boolean hasEdited = false;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_filter;
    }

    @Override
    public int getVariableId() {
        return ScanOcrConstants.VARIABLE_ID;
    }

    @Override
    public void initPage() {
        UMengAgent.onEvent(CommonApplication.getContext(), "preview_show");
        // Injection must run first, because initIntentData reads pageKey and imagePath, which only
        // the injector fills; initCropView in turn needs the cropMat that initIntentData sets.
        ARouter.getInstance().inject(this);
        initIntentData();
        initCropView();
        initToolbarViews();
        observeViewModel();
        showCommentDialog(); // 初始执行获取用户的评论信息
    }

    private void initIntentData() {
        // Any non-empty key outside the four listed ones falls to the last branch, e.g.
        // "from_pdf_convert" gives "FUNCTION_PDF_FORMAT" while an unknown key gives
        // "FUNCTION_DOCUMENT_SCANNING".
        if (!TextUtils.isEmpty(pageKey)) {
            if ("from_convert_pic_to_pdf".equals(pageKey)) {
                functionName = "FUNCTION_IMAGE_PDF";
            } else if ("from_convert_pic_to_word".equals(pageKey)) {
                functionName = "FUNCTION_IMAGE_WORD";
            } else if ("from_scan_text_extraction".equals(pageKey)) {
                functionName = "FUNCTION_TEXT_EXTRACTIO";
            } else if ("from_pdf_convert".equals(pageKey)) {
                functionName = "FUNCTION_PDF_FORMAT";
            } else {
                functionName = "FUNCTION_DOCUMENT_SCANNING";
            }
        }
        // An existing file at the intent path wins over the cached Mat; a path to a missing file
        // falls through to MatCache.
        if (imagePath != null && new File(imagePath).exists()) {
            cropMat = BitmapMatConverter.bitmapToMat(BitmapFactory.decodeFile(imagePath));
        } else if (MatCache.Companion.getLastMat() != null) {
            cropMat = MatCache.Companion.getLastMat();
        }
    }

    private void initCropView() {
        UMengAgent.onEvent(CommonApplication.getContext(), "crop_rotate_show");
        loadingAnimator = new LoadingAnimator();
        mBinding.cropLeftLy.setOnClickListener(this); // 旋转
        mBinding.cropRightLy.setOnClickListener(this); // 旋转
        mBinding.cropAutoLy.setOnClickListener(this); // 自动识别
        mBinding.cropAllLy.setOnClickListener(this); // 原图
        mBinding.cropButton.setOnClickListener(this); // 下一步
        // The loading view stays up until the crop view reports its corner points to
        // onCropPointsReady.
        mBinding.loadingView.start();
        mBinding.loadingView.setVisibility(View.VISIBLE);
        // The Mat is resized by normalizeMatSize before conversion, so the crop view works on that
        // size rather than on the decoded file's size.
        Bitmap bitmap = BitmapMatConverter.matToBitmap(mViewModel.normalizeMatSize(cropMat));
        Disposable disposable = mBinding.pictureCropping.setCropBitmap(this, bitmap, this::onCropPointsReady);
        // Keeping the Disposable lets onDestroy cancel the crop view's pending work if the screen
        // closes before the points arrive.
        disposables.add(disposable);
        loadingAnimator.start(mBinding.cropButton);
    }

    private void initToolbarViews() {
        // The tip appears only when there is no network, and then only for two seconds.
        showNoNetworkTip(mBinding.noNetworkToastTv); // 没有网络的时候会有提示
        watermarkLayout = findViewById(R.id.filter_watermark_ly);
        addWatermarkText = findViewById(R.id.filter_add_watermark_tv);
        watermarkLayout.setOnClickListener(this);
        titleText = findViewById(R.id.filter_bartitle_tv);
        titleText.setText(mViewModel.getFileNameValue());
        mBinding.filterBartitleTv.setOnClickListener(this);
        mBinding.filterToolbarBackRlyt.setOnClickListener(this);
        mBinding.filterOcrLy.setOnClickListener(this);
        mBinding.filterDocxLy.setOnClickListener(this);
        mBinding.filterPdfLy.setOnClickListener(this);
        mBinding.saveButton.setOnClickListener(this);
    }

    private void showNoNetworkTip(TextView textView) {
        if (!NetWorkUtils.hasNetWork()) {
            textView.setVisibility(View.VISIBLE);
            // The no-argument Handler binds to the calling thread's Looper, here the main thread,
            // so hiding the view after 2000 ms runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    textView.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    /**
     * Corner points are only logged here; the crop view keeps them, and this callback just ends
     * the loading state.
     */
    private void onCropPointsReady(Point[] cropPoints) {
        LogUtils.d("cropPoints------" + cropPoints);
        mBinding.loadingView.stop();
        mBinding.loadingView.setVisibility(View.GONE);
    }

    /**
     * The map argument is not read; the black-and-white preview is fetched from the view model and
     * also made the selected filter. Its size is kept for watermarking. The scanning animation is
     * swapped for the filtered one before the layout switches to filter mode.
     */
    private void onFilterApplied(Map<FilterType, Bitmap> filters) {
        Bitmap blackAndWhiteBitmap = mViewModel.getPreviewBitmap(FilterType.BLACKANDWHITE);
        mViewModel.setFilterType(FilterType.BLACKANDWHITE);
        imageWidth = blackAndWhiteBitmap.getWidth();
        imageHeight = blackAndWhiteBitmap.getHeight();
        mBinding.pictureFiltered.setImageBitmap(blackAndWhiteBitmap);
        mBinding.cropScaning.cancelAnimation();
        mBinding.cropScaning.setVisibility(View.GONE);
        mBinding.cropFiltered.setVisibility(View.VISIBLE);
        mBinding.cropFiltered.playAnimation();
        setFilterMode(true);
    }

    private void showPreview(Bitmap bitmap) {
        // A null bitmap hides the watermark overlay and drops its image, which is how a cleared
        // watermark disappears.
        if (bitmap != null) {
            mBinding.pictureWatermark.setVisibility(View.VISIBLE);
            mBinding.pictureWatermark.setImageBitmap(bitmap);
        } else {
            mBinding.pictureWatermark.setVisibility(View.GONE);
            mBinding.pictureWatermark.setImageBitmap(null);
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so updates are delivered only while it
     * is started and stop after destruction.
     */
    private void observeViewModel() {
        mViewModel.getFilterPreviewsLiveData().observe(this, this::onFilterApplied);
        mViewModel.getWatermarkLiveData().observe(this, this::showPreview);
    }

    private void checkVipAndProceed() {
        // True only when both services were injected, the user is not VIP for "scan_ocr" and the
        // switch is open; a missing service therefore gives false.
        boolean vipNetEnhance = vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip();
        mViewModel.enhanceCroppedImageByNet(this, vipNetEnhance);
    }

    @Override
    public void onCropped(@Nullable Mat croppedMat) {
        LogUtils.d("crop()-----mPageKey---" + pageKey);
        // The cropped Mat itself is not used here. From text extraction, OCR runs at once and
        // hasEdited stays false; any other source marks the page edited before enhancement.
        if ("from_scan_text_extraction".equals(pageKey)) {
            runOcr();
        } else {
            hasEdited = true;
            checkVipAndProceed();
        }
    }

    private void runOcr() {
        LogUtils.d("crop()-----loading.start()---");
        // The loading view is hidden on both outcomes, so a failed OCR leaves the user on the crop
        // screen.
        mBinding.loadingView.start();
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mViewModel.performOCRAndUpload(this, new OcrResultCallback() {
            @Override
            public void onError(@NonNull Exception e) {
                mBinding.loadingView.stop();
                mBinding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(@NonNull OCRResponseData ocrResponseData) {
                // After opening the result screen this activity finishes, so back from
                // TextOCRActivity does not return here.
                ARouter.getInstance().build("/scanocr/TextOCRActivity").withSerializable("ocrResponseKey", ocrResponseData).navigation(FilterActivity.this);
                mBinding.loadingView.stop();
                mBinding.loadingView.setVisibility(View.GONE);
                finish();
            }
        });
    }

    private void showExitConfirm() {
        SpannableString spannableMessage = new SpannableString("当前编辑的内容将会丢失");
        // Characters 7 to 10 of the 11-character message, its last four, are coloured red; the end
        // index 11 is exclusive.
        spannableMessage.setSpan(new ForegroundColorSpan(Color.RED), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Left button "存草稿" saves a draft before leaving, right button "直接退出" leaves without
        // saving, and the false argument is passed to ConfirmDialog as shown.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "确定退出?", spannableMessage, "存草稿", "直接退出", com.garmedex.armscomponent.commonres.R.color.public_transparent_80, false, new ConfirmCallback() {
            @Override
            public void onRightClick(Object entity) { // 右侧按钮（直接退出）的点击事件
                finish();
            }

            @Override
            public void onNeutralClick(Object entity) {
            }

            @Override
            public void onLeftClick(Object entity) {
                // A document id in onProgress means the draft was stored, and the screen closes;
                // onComplete only shows the save-failure toast and keeps the screen open.
                mViewModel.saveEnhancedImage(new FilterProgressCallback() {
                    @Override
                    public void onProgress(long documentId) {
                        finish();
                    }

                    @Override
                    public void onComplete(@NonNull String message) {
                        ToastUtils.showShort(R.string.save_failure_msg);
                    }
                });
            }

            @Override
            public void close(Object entity) {
            }
        });
        confirmDialog.show();
    }

    private void setFilterMode(boolean enabled) {
        // The two branches set complementary view groups, so each mode shows only its own title,
        // image container and bottom bar; enabling also hides the scanning animation.
        if (enabled) {
            mBinding.cropPicContainer.setVisibility(View.GONE);
            mBinding.cropBottomFunctionContainer.setVisibility(View.GONE);
            mBinding.cropBartitleTv.setVisibility(View.GONE);
            mBinding.paperDesc.setVisibility(View.GONE);
            mBinding.cropScaning.setVisibility(View.GONE);
            mBinding.cropFilterContainer.setVisibility(View.VISIBLE);
            mBinding.filterBartitleTv.setVisibility(View.VISIBLE);
            mBinding.cropFilterBottomFunctionContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.cropFilterContainer.setVisibility(View.GONE);
            mBinding.filterBartitleTv.setVisibility(View.GONE);
            mBinding.cropFilterBottomFunctionContainer.setVisibility(View.GONE);
            mBinding.cropBartitleTv.setVisibility(View.VISIBLE);
            mBinding.cropPicContainer.setVisibility(View.VISIBLE);
            mBinding.paperDesc.setVisibility(View.VISIBLE);
            mBinding.cropBottomFunctionContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Before any non-OCR crop there is nothing to lose, so back leaves at once without the
        // dialog.
        if (hasEdited) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id, so one listener registered in initCropView and initToolbarViews
        // serves every button.
        int id = v.getId();
        if (id == R.id.filter_toolbar_back_rlyt) {
            onBackPressed();
        } else if (id == R.id.filter_bartitle_tv) {
            showRenameDialog(FilterActivity.this, titleText.getText().toString().trim());
        } else if (id == R.id.filter_watermark_ly) {
            UMengAgent.onEvent(CommonApplication.getContext(), "preview_click_add_watermark");
            // The label text doubles as watermark state: "加水印" means none is applied and opens the
            // dialog, and any other label removes the watermark and restores "加水印".
            if (addWatermarkText.getText().equals("加水印")) {
                showWatermarkDialog(FilterActivity.this);
            } else {
                mViewModel.clearWatermark();
                addWatermarkText.setText("加水印");
            }
        } else if (id == R.id.filter_ocr_ly) {
            UMengAgent.onEvent(CommonApplication.getContext(), "preview_click_extract_text");
            // This check matches checkVipAndProceed; when it holds, the paywall opens with a
            // pageScene naming the action and OCR does not run.
            if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
                ARouter.getInstance().build("/vip/EasypayVipNormalActivity").withString("uMengStr", "ScanOcr").withString("pageFunction", functionName).withString("pageScene", "FUNCTIONINFOTYPE_PREVIEW_PAGE_TEXT_EXTRACTIO").withString("pageStyle", "default").withString("toType", "vip_pop_comefrom_func_ocr").withBoolean("showVideoAds", false).navigation(FilterActivity.this);
            } else {
                mBinding.loadingView.start();
                mBinding.loadingView.setVisibility(View.VISIBLE);
                // Unlike the post-crop OCR path, success here leaves this activity open, so back
                // from the result returns to the preview.
                mViewModel.performOCRAndUpload(this, new OcrResultCallback() {
                    @Override
                    public void onError(@NonNull Exception e) {
                        mBinding.loadingView.stop();
                        mBinding.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(@NonNull OCRResponseData ocrResponseData) {
                        ARouter.getInstance().build("/scanocr/TextOCRActivity").withSerializable("ocrResponseKey", ocrResponseData).navigation(FilterActivity.this);
                        mBinding.loadingView.stop();
                        mBinding.loadingView.setVisibility(View.GONE);
                    }
                });
            }
        } else if (id == R.id.filter_docx_ly) {
            UMengAgent.onEvent(CommonApplication.getContext(), "preview_click_export_word");
            if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
                ARouter.getInstance().build("/vip/EasypayVipNormalActivity").withString("uMengStr", "ScanOcr").withString("pageFunction", functionName).withString("pageScene", "FUNCTIONINFOTYPE_PREVIEW_PAGE_EXPORT_WORD").withString("pageStyle", "default").withString("toType", "vip_pop_comefrom_func_ocr").withBoolean("showVideoAds", false).navigation(FilterActivity.this);
            } else {
                mViewModel.exportToDocx(this);
            }
        } else if (id == R.id.filter_pdf_ly) {
            UMengAgent.onEvent(CommonApplication.getContext(), "preview_click_export_pdf");
            if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
                ARouter.getInstance().build("/vip/EasypayVipNormalActivity").withString("uMengStr", "ScanOcr").withString("pageFunction", functionName).withString("pageScene", "FUNCTIONINFOTYPE_PREVIEW_PAGE_EXPORT_PDF").withString("pageStyle", "default").withString("toType", "vip_pop_comefrom_func_ocr").withBoolean("showVideoAds", false).navigation(FilterActivity.this);
            } else {
                mViewModel.exportToPdf(this);
            }
        } else if (id == R.id.save) {
            UMengAgent.onEvent(CommonApplication.getContext(), "preview_click_save_image");
            if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && generalSwitchService != null && generalSwitchService.isOpenVip()) {
                ARouter.getInstance().build("/vip/EasypayVipNormalActivity").withString("uMengStr", "ScanOcr").withString("pageFunction", functionName).withString("pageScene", "FUNCTIONINFOTYPE_PREVIEW_PAGE_SAVE_IMAGE").withString("pageStyle", "default").withString("toType", "vip_pop_comefrom_func_ocr").withBoolean("showVideoAds", false).navigation(FilterActivity.this);
            } else {
                mViewModel.saveToGallery(this);
            }
        } else if (id == R.id.crop) {
            UMengAgent.onEvent(CommonApplication.getContext(), "crop_rotate_click_next");
            // Unlike the preview actions, the crop button is gated only when the page came from
            // text extraction; other sources always go on to cropImage.
            if (vipInfoService != null && !vipInfoService.isVip("scan_ocr") && "from_scan_text_extraction".equals(pageKey) && generalSwitchService != null && generalSwitchService.isOpenVip()) {
                ARouter.getInstance().build("/vip/EasypayVipNormalActivity").withString("uMengStr", "ScanOcr").withString("pageFunction", "FUNCTION_TEXT_EXTRACTIO").withString("pageScene", "FUNCTIONINFOTYPE_CROP_PAGE_OK_BUTTO").withString("pageStyle", "default").withString("toType", "vip_pop_comefrom_func_ocr").withBoolean("showVideoAds", false).navigation(FilterActivity.this);
            } else {
                // The scanning animation plays only while this count is below 5; the crop itself
                // proceeds either way.
                int count = mViewModel.getOcrClient().getEnhanceCount2();
                mViewModel.getOcrClient();
                if (count < 5) {
                    mBinding.cropScaning.setVisibility(View.VISIBLE);
                    mBinding.cropScaning.playAnimation();
                }
                mBinding.cropBartitleTv.setVisibility(View.GONE);
                // INVISIBLE keeps the layout space, so the image does not shift while cropping
                // runs; setFilterMode later sets these views to GONE or VISIBLE.
                mBinding.cropBottomFunctionContainer.setVisibility(View.INVISIBLE);
                mBinding.paperDesc.setVisibility(View.INVISIBLE);
                // This activity is passed as the CropCallback, so the result comes back through
                // onCropped.
                mViewModel.cropImage(this, mBinding.pictureCropping, this);
            }
        } else if (id == R.id.crop_left_ly) {
            UMengAgent.onEvent(CommonApplication.getContext(), "scan_gallery_import");
            // false rotates toward the left control and true toward the right; both calls receive
            // this activity along with the crop view.
            mViewModel.rotateCropImage(mBinding.pictureCropping, false, this);
        } else if (id == R.id.crop_right_ly) {
            mViewModel.rotateCropImage(mBinding.pictureCropping, true, this);
        } else if (id == R.id.crop_auto_ly) {
            mViewModel.autoDetectCorners(mBinding.pictureCropping, this);
        } else if (id == R.id.crop_all_ly) {
            mViewModel.resetCrop(mBinding.pictureCropping);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing after super.onDestroy stops the crop view's subscription so it cannot update
        // views of a destroyed activity.
        disposables.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loadingAnimator.stop();
    }

    @Override
    protected void onResume() {
        // Sets the status bar to white with dark icons before super.onResume on every resume.
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Re-applying the mode from hasEdited brings back the filter view after returning from
        // another screen once an edit has happened.
        setFilterMode(hasEdited);
        super.onResume();
    }

    public void showCommentDialog() {
        // The bean is filled by HttpCommonDataUtil before PayManager shows the dialog, and no
        // callback is passed for its result.
        PayCommentBean commentBean = new PayCommentBean();
        HttpCommonDataUtil.getHttpCommentBean(commentBean);
        PayManager.getInstance().showCommentDialog(this, commentBean, null);
    }

    /**
     * 重命名对话框
     *
     * @param defaultName 默认名称
     */
    public void showRenameDialog(Context context, String defaultName) {
        // The dialog is built on each call, so every rename opens a fresh dialog seeded with the
        // current title.
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null);
        EditText editText = view.findViewById(R.id.et_rename);
        ImageButton clearButton = view.findViewById(R.id.btn_clear);
        Button saveButton = view.findViewById(R.id.btn_save);
        editText.setText(defaultName);
        // The cursor goes to the end of the name, and the keyboard is requested 100 ms later so
        // the dialog window has time to show and take focus.
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field has text; its state before the
                // first edit comes from the layout.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearButton.setOnClickListener(v -> editText.setText(""));
        saveButton.setOnClickListener(new View.OnClickListener() { // 重命名确定按钮
            @Override
            public void onClick(View view) {
                String newName = editText.getText().toString().trim();
                // A blank or all-space name is ignored, so the title and stored name keep their
                // values while the dialog still closes.
                if (!TextUtils.isEmpty(newName)) {
                    mViewModel.setFileNameValue(newName);
                    titleText.setText(newName);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only if the dialog still has a focused view to take a
                // window token from.
                if (imm != null && dialog.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Dialog width is the screen width minus twice the 30dp margin; on a 1080 px screen at
        // density 3 that is 1080 - 2 × 90 = 900 px.
        int width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(R.dimen.public_mar_or_padding_30dp) * 2;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or a touch outside does not close it; only the save button
        // dismisses the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 添加水印
     */
    public void showWatermarkDialog(Context context) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_watermark, null);
        EditText editText = view.findViewById(R.id.et_watermark);
        ImageButton clearButton = view.findViewById(R.id.btn_clear);
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        // The field starts with this default text and the cursor is placed after it, so the user
        // can keep or edit it.
        editText.setText("仅供业务办理,他用无效");
        // 设置初始光标位置到末尾
        editText.setSelection(editText.getText().length());
        editText.requestFocus(); // 请求焦点
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }

        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String watermarkText = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(watermarkText)) {
                    // The watermark is laid out for the preview size recorded in onFilterApplied.
                    // The label then changes to "移除水印", so the next tap removes it; empty text
                    // closes the dialog with nothing changed.
                    mViewModel.addWatermark(watermarkText, imageWidth, imageHeight);
                    addWatermarkText.setText("移除水印");
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // The width uses the same screen-minus-margins rule as the rename dialog, and the
        // transparent background lets the layout's own shape show.
        int width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(R.dimen.public_mar_or_padding_30dp) * 2;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }
}
