/*
 * Lets the user adjust the crop of a document picture, then sends the cropped Mat either to OCR or
 * to the filter screen. initData runs three steps in order: ARouter injection fills the extras and
 * services, loadCropMat picks the source Mat, and initLayout normalizes it and gives it to the
 * crop view. The confirm button asks the view model to crop, and the result comes back through
 * onCropped. formPageKey decides the route: the text extraction key leads to OCR and then
 * TextOCRActivity, and any other value leads to FilterActivity through MatCache.
 */
package com.dranemex.module.scanocr.docdetect.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.bean.OCRResponseData;
import com.dranemex.module.scanocr.databinding.ActivityCropBinding;
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils;
import com.dranemex.module.scanocr.docdetect.MatCache;
import com.dranemex.module.scanocr.docdetect.filter.model.OcrResultCallback;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;
import com.open.umeng.push.UMengAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.opencv.core.Mat;

@Route(path = "/scanocr/CropActivity")
public class CropActivity extends BaseActivity<ActivityCropBinding, CropViewModel> implements View.OnClickListener, CropViewModel.CropCallback {
    private TextView toolbarTitle;
    private View toolbarView;

    @Autowired(name = "ImageItem_path")
    String imagePath;

    /**
     * Compared only with "from_scan_text_extraction". That value sends the crop to OCR and turns
     * on the VIP gate. Any other value, null included, goes to the filter screen, which receives
     * it unchanged.
     */
    @Autowired(name = "form_page_Key")
    String formPageKey;

    /**
     * Source picture for the crop view. It stays null when loadCropMat finds neither an existing
     * file nor a cached Mat.
     */
    private Mat cropMat;


    /**
     * Holds the subscription returned by the crop view so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Either injected service may be null, and onClick treats a null service as not blocking the
     * crop.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService switchService;

    @Autowired(name = "/vip/service/VipInfoService")
    VipInfoService vipService;

    @Override
    public void onCropped(@Nullable Mat cropResult) {
        LogUtils.d("crop()-----mPageKey---" + formPageKey);
        if ("from_scan_text_extraction".equals(formPageKey)) {
            runOcr(cropResult);
            return;
        }

        // The filter screen opens on MatCache's last picture: the crop, not the picture before it.
        MatCache.Companion.setLastMat(cropResult);
        ARouter.getInstance().build("/scanocr/FilterActivity")
                .withString("form_page_Key", formPageKey)
                .navigation(CropActivity.this);
        finish();
    }

    /**
     * The parameter is the cropped result, not the cropMat field. The spinner covers the OCR wait.
     * On success the whole response goes to TextOCRActivity as a serializable extra and this
     * screen finishes. On error only the spinner is hidden, so the user can press confirm again.
     */
    private void runOcr(Mat cropMat) {
        LogUtils.d("crop()-----loading.start()---");
        mBinding.loading.start();
        mBinding.loading.setVisibility(View.VISIBLE);
        LifecycleOwnerKt.getLifecycleScope(this);

        mViewModel.performOCR(CropActivity.this, cropMat, new OcrResultCallback() {
            @Override
            public void onSuccess(@NonNull OCRResponseData ocrResponseData) {
                ARouter.getInstance()
                        .build("/scanocr/TextOCRActivity")
                        .withSerializable("ocrResponseKey", ocrResponseData)
                        .navigation(CropActivity.this);
                mBinding.loading.stop();
                mBinding.loading.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onError(@NonNull Exception exception) {
                mBinding.loading.stop();
                mBinding.loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Crop view callback once corners are found. It stops the spinner started in initLayout, and
     * the points are only logged.
     */
    private void onCropPointsDetected(Point[] cropPoints) {
        LogUtils.d("cropPoints------" + cropPoints);
        mBinding.loading.stop();
        mBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_crop;
    }

    @Override
    public int initVariableId() {
        return BR.cropViewModel;
    }

    @Override
    public void initData() {
        // Injection must come first, because loadCropMat reads imagePath and initLayout reads the
        // Mat that loadCropMat loads.
        ARouter.getInstance().inject(this);
        loadCropMat();
        initLayout();
    }

    // Uses the image file when it exists, otherwise the cached Mat
    public void loadCropMat() {
        // The file wins even when MatCache holds a picture. If neither source exists, cropMat
        // keeps its earlier value.
        if (imagePath != null && new File(imagePath).exists()) {
            cropMat = DocumentCropUtils.Companion
                    .bitmapToMat(BitmapFactory.decodeFile(imagePath));
        } else if (MatCache.Companion.getLastMat() != null) {
            cropMat = MatCache.Companion.getLastMat();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.crop) {// 图片裁剪下一步
            UMengAgent.onEvent(CommonApplication.getContext(),
                    "crop_rotate_click_next");
            // A VIP page opens instead of cropping only when all of these hold: both services are
            // present, the user is not VIP for "scan_ocr", the screen came from text extraction,
            // and the switch service reports VIP open. For example, a non-VIP user on the filter
            // route still crops.
            if (vipService != null && !vipService.isVip("scan_ocr")){
                if ("from_scan_text_extraction".equals(formPageKey)){
                    if (switchService != null && switchService.isOpenVip()){
                        ARouter.getInstance().build("/vip/EasypayVipNormalActivity")
                                .withString("uMengStr", "ScanOcr")
                                .withString("pageFunction", "FUNCTION_TEXT_EXTRACTIO")
                                .withString("pageScene","FUNCTIONINFOTYPE_CROP_PAGE_OK_BUTTO")
                                .withString("pageStyle", "default")
                                .withString("toType","vip_pop_comefrom_func_ocr")
                                .withBoolean("showVideoAds",false)
                                .navigation(this);

                        // Returning skips cropImage, so this screen stays open with its crop
                        // unchanged.
                        return;
                    }
                }
            }
            // The activity is passed as the CropCallback, so the result arrives in onCropped.
            mViewModel.cropImage(this, mBinding.cropImageView, this);
        } else if (id == R.id.crop_left_ly) {// 向左旋转
            UMengAgent.onEvent(CommonApplication.getContext(),
                    "scan_gallery_import");
            // The boolean is the view model's clockwise: false turns left, true turns right.
            mViewModel.rotate(mBinding.cropImageView, false,this);
        } else if (id == R.id.crop_right_ly) {// 向右旋转
            mViewModel.rotate(mBinding.cropImageView, true,this);
        } else if (id == R.id.crop_auto_ly) {// 自动裁切
            mViewModel.resetCropView(mBinding.cropImageView, this);
        } else if (id == R.id.crop_all_ly) {// 原图
            mViewModel.clearCrop(mBinding.cropImageView);
        }
    }

    private void initLayout() {
        UMengAgent.onEvent(CommonApplication.getContext(),
                "crop_rotate_show");
        toolbarTitle = findViewById(R.id.public_toolbar_title);
        toolbarTitle.setText(getString(R.string.crop_result_top_title));
        toolbarView = findViewById(R.id.public_toolbar_view);
        View toolbarLy = findViewById(R.id.public_toolbar_rl);
        toolbarLy.setBackgroundColor(getResources().getColor(R.color.public_white));

        mBinding.cropLeftLy.setOnClickListener(this);
        mBinding.cropRightLy.setOnClickListener(this);
        mBinding.cropAutoLy.setOnClickListener(this);
        mBinding.cropAllLy.setOnClickListener(this);
        mBinding.crop.setOnClickListener(this);
        toolbarView.setVisibility(View.GONE);

        mBinding.loading.start();
        mBinding.loading.setVisibility(View.VISIBLE);

        // normalizeMat runs before the conversion, so the crop view gets the normalized picture
        // rather than cropMat itself.
        Bitmap bitmap = DocumentCropUtils.Companion.matToBitmap(mViewModel.normalizeMat(cropMat));

        Disposable disposable = mBinding.cropImageView.setCropBitmap(this, bitmap, cropPoints -> onCropPointsDetected(cropPoints));

        disposables.add(disposable);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the crop view's subscription added in initLayout.
        disposables.dispose();

    }

    @Override
    public void onResume() {
        // Reapplied on every resume so the status bar stays white with dark icons after coming
        // back from another screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.onResume();
    }
}
