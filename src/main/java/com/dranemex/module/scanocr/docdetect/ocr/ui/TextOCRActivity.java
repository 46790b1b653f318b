/*
 * Shows the text and picture that OCR returned, under a bottom sheet the user can slide, with
 * buttons to copy the text or export it as Word or PDF. initData reads the OCRResponseData extra
 * that CropActivity sends and then wires the buttons. Each export shows a spinner, and the view
 * model's success LiveData hides it. The sheet's top margin is first set to half the picture's
 * height when the window gains focus. After that it animates between a half and a fifth of that
 * height, and sheetExpanded records which end it rests at.
 */
package com.dranemex.module.scanocr.docdetect.ocr.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.bean.OCRResponseData;
import com.dranemex.module.scanocr.bean.OCRWordResult;
import com.dranemex.module.scanocr.databinding.ActivityTextOcrBinding;
import com.dranemex.module.scanocr.docdetect.MatCache;
import com.dranemex.module.scanocr.docdetect.ocr.model.TextOCRViewModel;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;

@Route(path = "/scanocr/TextOCRActivity")
public class TextOCRActivity extends BaseActivity<ActivityTextOcrBinding, TextOCRViewModel>
        implements View.OnClickListener {
    private TextView toolbarTitle;
    private View toolbarView;

    /**
     * Filled by loadOcrResult from the "ocrResponseKey" extra. When the extra is absent it stays
     * null and the text and picture are not filled.
     */
    OCRResponseData ocrResult = null;

    /**
     * False while the sheet rests at half the picture's height, true at a fifth. It is flipped
     * only when an animation ends.
     */
    private boolean sheetExpanded = false;

    private void loadOcrResult() {
        if (getIntent() != null) {
            ocrResult = (OCRResponseData) getIntent().getSerializableExtra("ocrResponseKey");
            if (ocrResult != null) {
                // Joins each word result's text with newlines and drops the last one. For example,
                // "A" and "B" give "A\nB\n", trimmed to "A\nB". With no results the builder stays
                // empty and the deletion is skipped.
                StringBuilder stringBuilder = new StringBuilder();
                for (OCRWordResult wordResult : ocrResult.getWords_result()) {
                    stringBuilder.append(wordResult.getWords()).append("\n");
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                mBinding.ocrText.setText(stringBuilder.toString());
                ImageLoaderUtils.displayNormal(this,
                        mBinding.ocrImageView,
                        ocrResult.getCompressedImagePath(),
                        R.drawable.ksad_default_app_icon);
            }
        }
    }

    private void initExtras() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_ocr;
    }

    @Override
    public int initVariableId() {
        return BR.textOCRViewModel;
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        loadOcrResult();
        initLayout();
        initExtras();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus, not only the first, and each time sets the margin back to
        // half the picture's height.
        if (hasFocus) {
            adjustSheetMargin();
        }
    }

    private void adjustSheetMargin() {
        View imageView = findViewById(R.id.ocr_image_view);
        View bottomSheet = findViewById(R.id.bottom_sheet);

        // Posted so the height is read after layout. A picture 800 px tall gives a 400 px top
        // margin.
        imageView.post(() -> {
            int imageViewHeight = imageView.getHeight();

            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.topMargin = imageViewHeight / 2;
            bottomSheet.setLayoutParams(layoutParams);
        });
    }


    private void initLayout() {
        toolbarTitle = findViewById(R.id.public_toolbar_title);
        toolbarTitle.setText(getString(R.string.crop_display));
        toolbarView = findViewById(R.id.public_toolbar_view);
        toolbarView.setVisibility(View.GONE);
        View toolbarLy = findViewById(R.id.public_toolbar_rl);
        toolbarLy.setBackgroundColor(getResources().getColor(R.color.public_white));
        mBinding.copyButton.setOnClickListener(view -> {
            // Copies whatever the text view holds at click time, under the "OCR Text" label.
            String copyText = mBinding.ocrText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("OCR Text", copyText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(TextOCRActivity.this, "文本已复制", Toast.LENGTH_SHORT).show();
        });
        mBinding.toggleButton.setOnClickListener(view -> {
            // Toggle the bottom sheet expansion/collapse state
            onSheetToggleClicked(view);
        });
        mBinding.wordButton.setOnClickListener(view -> {
            exportWord(view);
        });
        mBinding.pdfButton.setOnClickListener(view -> {
            exportPdf(view);
        });

        // Any value from the success LiveData, true or false, hides the spinner that exportWord
        // and exportPdf show.
        mViewModel.getSuccessLiveData().observe(this, this::hideLoading);
    }

    private void onSheetToggleClicked(View view) {
        toggleSheet();
    }

    private void exportWord(View view) {
        mBinding.loading.start();
        mBinding.loading.setVisibility(View.VISIBLE);

        // Only the type string differs from exportPdf, and the spinner stays up until the success
        // LiveData emits.
        mViewModel.exportTextToDocuments(this,
                mBinding.ocrText.getText().toString(), "word");
    }

    private void exportPdf(View view) {
        mBinding.loading.start();
        mBinding.loading.setVisibility(View.VISIBLE);

        mViewModel.exportTextToDocuments(this,
                mBinding.ocrText.getText().toString(), "pdf");
    }

    private void hideLoading(Boolean flag) {
        mBinding.loading.stop();
        mBinding.loading.setVisibility(View.GONE);
    }

    private void animateSheet(View imageView, View bottomSheet) {
        int imageViewHeight = imageView.getHeight();
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) bottomSheet.getLayoutParams();

        // Collapsed runs from half to a fifth of the picture height, expanded the reverse. For
        // example, at 1000 px a tap while collapsed animates the margin from 500 to 200.
        int startMargin = sheetExpanded ? imageViewHeight / 5 : imageViewHeight / 2;
        int endMargin = sheetExpanded ? imageViewHeight / 2 : imageViewHeight / 5;

        ValueAnimator marginAnimator = ValueAnimator.ofInt(startMargin, endMargin);
        // The same LayoutParams object is changed on every frame and set back so the sheet lays
        // out again.
        marginAnimator.addUpdateListener(animation -> {
            int newTopMargin = (int) animation.getAnimatedValue();
            layoutParams.topMargin = newTopMargin;
            bottomSheet.setLayoutParams(layoutParams);
        });
        marginAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Because the flag flips only here, a second tap during the 300 ms reads the old
                // state and starts again from the old start margin.
                sheetExpanded = !sheetExpanded;
            }
        });

        marginAnimator.setDuration(300); // Animation duration in milliseconds
        marginAnimator.start();
    }

    private void toggleSheet() {
        View bottomSheet = findViewById(R.id.bottom_sheet);
        View imageView = findViewById(R.id.ocr_image_view);

        // The arrow is chosen from the state before this toggle: down when collapsed, up when
        // expanded.
        mBinding.arrowImage.setImageResource(sheetExpanded ? R.drawable.up : R.drawable.down);

        // Posted so animateSheet reads the picture height after layout.
        imageView.post(() -> animateSheet(imageView, bottomSheet));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears MatCache's last picture, which CropActivity.loadCropMat otherwise falls back to
        // when no image file is given.
        MatCache.Companion.clearLastMat();
    }

    @Override
    protected void onResume() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.onResume();
    }
}
