/*
 * Runs a camera screen that shows a live back-camera preview, outlines a detected document on an
 * overlay and routes to follow-up screens. CameraX hands analysis frames to analyzeThrottled,
 * which passes at most one frame per 500 ms to a background task. In that task detectAndDraw finds
 * the corners, and on the UI thread showCorners animates the outline from the previous corners.
 * The tabs and formPageKey track the active feature, and that key travels with the captured photo
 * to the filter screen or with the PDF route. The gallery and PDF import buttons first go through
 * checkStoragePermission, whose settings round trips finish in onActivityResult.
 */
package com.dranemex.module.scanocr.docdetect;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import core.common.util.log.LogHelper;

import com.seldeno.adlibrary.utils.AdLoader;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;
import com.dranemex.basemvvmlibrary.BaseActivity;
import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.databinding.ActivityNewScanBinding;
import com.dranemex.module.scanocr.docdetect.model.ScanViewModel;
import com.dranemex.module.scanocr.util.BitmapUtils;
import com.dranemex.permissionsdk.sdk23permission.PermissionHelper;
import com.dranemex.permissionsdk.sdk23permission.PermissionKeys;
import com.dranemex.permissionsdk.sdk23permission.PermissionResultEvent;
import com.dranemex.permissionsdk.sdk23permission.StoragePermission;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionAllFileAccessGuideActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionMessageActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionRepairGuideActivity;
import com.garmedex.armscomponent.commonsdk.core.GuideEvent;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonsdk.utils.PublicPermissionUtil;
import com.garmedex.armscomponent.commonservice.ad.config.AdConfig;
import com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService;
import com.jess.arms.integration.EventBusManager;
import com.open.umeng.push.UMengAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

public class ScanActivity extends BaseActivity<ActivityNewScanBinding, ScanViewModel>
        implements View.OnClickListener{
    private static final Scalar GREEN_SCALAR = new Scalar(0, 255, 0, 255);
    /**
     * Filled when initData calls ARouter.inject, which must happen before initOpenCvAndIntent
     * reads it; a null value only skips the home-page ad.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;
    private String logTag = "NewScanActivity_SamLee";
    /**
     * A single worker thread created in startCamera; it runs the analyzer and the capture callback
     * in order and is shut down in onDestroy.
     */
    private ExecutorService cameraExecutor;
    /**
     * Set on the main thread once the camera provider is ready in bindCameraUseCases.
     */
    private ImageCapture imageCapture;
    private Mat cachedMat = null;
    /**
     * When false, analyzeBitmap skips detection and the overlay is hidden; the auto-identify
     * button toggles it.
     */
    private boolean boundingBoxEnabled = true;
    /**
     * The result of bindToLifecycle; it stays null if binding threw, and then toggleFlash only
     * flips the flag.
     */
    private Camera camera;
    /**
     * The wanted torch state; it drives the flash icon and is reset to false after a capture.
     */
    private boolean torchOn = false;
    /**
     * Wall-clock time of the last frame handed to a detection task, used for the 500 ms throttle.
     */
    private long lastAnalyzeTime = 0;
    /**
     * The corner set shown now, as four x,y pairs; null until the first detection, and the start
     * point of the next animation.
     */
    private float[] lastCorners = null;
    /**
     * The active feature key. It is read from the launch bundle, rewritten by tab selection and by
     * the import flows, and passed on to the PDF and filter screens.
     */
    private String formPageKey;

    @Override
    public int initVariableId() {
        return BR.scanViewModel;
    }


    private void adjustPreviewHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;
        // 使用 4:3 的比例
        int height = (int) (width * (4.0 / 3.0));
        // The container gets a 4:3 portrait height: a 1080 px wide display gives 1080 × 4 / 3 =
        // 1440 px, matching the RATIO_4_3 set on preview, capture and analysis.
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.cameraPreviewContainer.getLayoutParams();
        p.height = height;
        binding.cameraPreviewContainer.setLayoutParams(p);
        binding.cameraPreviewContainer.requestLayout();
    }

    /**
     * Maps formPageKey to a tab index, the reverse of setPageKeyByPosition: PDF gives 0, Word
     * gives 1 and text extraction gives 3. Everything else gives 2, including null, an empty key
     * and from_scan_doc.
     */
    private int getFormPageIndex() {
        if (formPageKey != null) {
            switch (formPageKey) {
                case "from_convert_pic_to_pdf":
                    return 0;
                case "from_convert_pic_to_word":
                    return 1;
                case "from_scan_text_extraction":
                    return 3;
                default:
                    return 2;
            }
        }
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_scan;
    }

    @Override
    public void initData() {
        // Injection comes first because initOpenCvAndIntent reads generalSwitchService.
        ARouter.getInstance().inject(this);
        UMengAgent.onEvent(CommonApplication.getContext(), "preview_show");
        // The page key must be read before initLayout sets up the tabs from it.
        initOpenCvAndIntent();
        initLayout();
        initExtras();
    }

    private void initOpenCvAndIntent() {
        // initLocal loads the OpenCV native library packaged with the app; the result is only
        // logged and setup continues either way.
        if (OpenCVLoader.initLocal()) {
            LogUtils.d(logTag, "Internal OpenCV library success");
        } else {
            LogUtils.d(logTag, "Internal OpenCV library not found.");
        }
        Intent intent = getIntent();
        // The launch intent must carry the initial_bundle extra, since it is used without a null
        // check. A missing form_page_Key yields an empty key, which getFormPageIndex maps to tab
        // 2.
        Bundle bundle = intent.getBundleExtra("initial_bundle");
        formPageKey = bundle.getString("form_page_Key", "");
        String comeFrom = bundle.getString("comeFrom");
        if (!TextUtils.isEmpty(comeFrom)) {
            // The interstitial ad loads only when the screen opens from the home page and the
            // injected switch service reports the home ad switch open.
            if ("home_page".equals(comeFrom)) {
                if (this.generalSwitchService != null && generalSwitchService.isOpen_FunctionHome_Cpad()) {
                    new AdLoader().load(this, AdConfig.HOME_INSERT_SCREEN, "scan_place");
                }
            }
        }
    }

    /**
     * Called on the UI thread from updateOverlayIfChanged. The first corner set is drawn at once
     * and an identical set is redrawn without animation. A different set starts a 300 ms animation
     * from the previous corners. The stored copy is a clone, so the caller's array is not kept.
     */
    public void showCorners(float[] corners, ImageView overlay, Bitmap frame) {
        if (lastCorners == null) {
            lastCorners = corners.clone();
            overlay.setImageBitmap(BitmapUtils.INSTANCE.drawQuadrilateral(frame, corners));
            return;
        }
        if (Arrays.equals(lastCorners, corners)) {
            overlay.setImageBitmap(BitmapUtils.INSTANCE.drawQuadrilateral(frame, corners));
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Captured before lastCorners is overwritten below, so each running animation keeps its
        // own start point even if another detection arrives meanwhile.
        float[] last = lastCorners;
        animator.addUpdateListener(anim -> animateCorners(last, corners, frame, overlay, anim));
        animator.setDuration(300);
        animator.start();
        lastCorners = corners.clone();
    }

    /**
     * Linear interpolation per coordinate: last + (target − last) × fraction. For example, last
     * 100, target 200 and fraction 0.25 give 125. last is the baseline from when the animation
     * started.
     */
    private void animateCorners(float[] last, float[] corners, Bitmap frame, ImageView overlay, ValueAnimator anim) {
        float fraction = (float) anim.getAnimatedValue();
        // Sized for four x,y pairs; the loop runs over last.length, so both arrays are expected to
        // hold eight values.
        float[] interpolated = new float[8];
        for (int i = 0; i < last.length; i++) {
            interpolated[i] = last[i] + (corners[i] - last[i]) * fraction;
        }
        // Each tick draws a fresh bitmap from the unchanged frame, so outlines from earlier ticks
        // never pile up.
        runOnUiThread(() -> {
            Bitmap bitmap = BitmapUtils.INSTANCE.drawQuadrilateral(frame, interpolated);

            overlay.setImageBitmap(bitmap);
        });
    }

    /**
     * Builds four tabs whose placeholder fragments are created up front; the adapter returns those
     * same instances by position. The page callback keeps formPageKey in step with the selected
     * tab, and the first tab comes from the key read at launch. Because the callback is registered
     * before setCurrentItem, choosing that tab can rewrite formPageKey: an unknown key selects tab
     * 2 and becomes from_scan_doc.
     */
    private void setupTabs() {
        String[] titles = {"图片转PDF", "图片转Word", "文档扫描", "拍图识字"};
        List<Fragment> fragments = new ArrayList<>();
        for (String t : titles) fragments.add(DocumentScanFragment.newInstance(t));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        // The mediator labels tab pos with titles[pos], so titles, fragments and the key mappings
        // all share one index order.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, pos) -> tab.setText(titles[pos])).attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setPageKeyByPosition(position);
            }
        });

        int position = getFormPageIndex();
        if (position != -1) {
            binding.viewPager.setCurrentItem(position, false);
        }
    }


    /**
     * The reverse of getFormPageIndex; tab 2 and any out-of-range position both give
     * from_scan_doc.
     */
    private void setPageKeyByPosition(int position) {
        switch (position) {
            case 0:
                formPageKey = "from_convert_pic_to_pdf";
                break;
            case 1:
                formPageKey = "from_convert_pic_to_word";
                break;
            case 2:
                formPageKey = "from_scan_doc";
                break;
            case 3:
                formPageKey = "from_scan_text_extraction";
                break;
            default:
                formPageKey = "from_scan_doc";
                break;
        }
        LogUtils.d("setPageKeyByPosition---" + formPageKey);
    }

    /**
     * A null on either side counts as different, so an empty overlay always lets the first
     * detection through. Otherwise identity is checked before the pixel-by-pixel sameAs.
     */
    private boolean isSameBitmap(Bitmap b1, Bitmap b2) {
        if (b1 == null || b2 == null) {
            return false;
        }
        if (b1 == b2) {
            return true;
        }
        return b1.sameAs(b2);
    }



    private void initExtras() {
    }

    /**
     * Records the feature key before routing, so formPageKey and the extra sent to
     * PdfDocumentActivity agree.
     */
    private void navigateToPdf(String featureKey) {
        formPageKey = featureKey;
        ARouter.getInstance()
                .build("/scanocr/PdfDocumentActivity")
                .withString("form_page_Key", formPageKey)
                .navigation(ScanActivity.this);
    }


    /**
     * Started without a request code, so the crop screen's result does not come back through
     * onActivityResult.
     */
    private void navigateToCropImage() {
        ARouter.getInstance()
                .build("/imgeditor/CropImagViewActivity")
                .withInt("PICKET_INTERCEPT_PRIVACY_MODE", 0)
                .withInt("PICKET_INTERCEPT_MAX_COUNT", 1)
                .withLong("PICKET_INTERCEPT_MAX_SIZE", Long.MAX_VALUE)
                .withString("PICKET_INTERCEPT_FROM_FUNC", "import_pic_to_gallery_key")
                .navigation(ScanActivity.this);
    }

    /**
     * Runs in a background task. The enabled check sits here rather than before dispatch, so
     * frames are still throttled while detection is off. Any exception from detection is logged
     * and dropped, which leaves the overlay as it was.
     */
    private void analyzeBitmap(Bitmap frame) {
        try {
            if (!boundingBoxEnabled) return;
            detectAndDraw(frame);
        } catch (Exception e) {
            LogUtils.d(logTag, "BoundingBoxAnalyzer Exception--" + e + "----");
        }
    }

    /**
     * Called by the analyzer for each frame, and a frame is dispatched only if more than 500 ms
     * have passed since the last dispatched one. With the last at 1000 ms, a frame at 1400 is
     * dropped (400) and one at 1501 runs (501). runAsync uses the common fork-join pool, so
     * detection leaves the analyzer thread and tasks can overlap if one takes over 500 ms.
     */
    private void analyzeThrottled(Bitmap frame) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAnalyzeTime > 500) {
            CompletableFuture.runAsync(() -> analyzeBitmap(frame));
            lastAnalyzeTime = currentTime;
        }
    }

    /**
     * startCamera only requests the camera provider; the use cases are bound later, when its
     * future completes on the main executor.
     */
    private void initLayout() {
        binding.shut.setOnClickListener(this);
        binding.importPdfLy.setOnClickListener(this);
        binding.flash.setOnClickListener(this);
        binding.autoIdentify.setOnClickListener(this);
        binding.importGalleryLy.setOnClickListener(this);
        startCamera();
        adjustPreviewHeight();
        int position = getFormPageIndex();
        if (position != -1) {
            binding.viewPager.setCurrentItem(position, false);
        }
        TextView tipsTextView = findViewById(R.id.camera_toast_tv);
        showToastTemporarily(tipsTextView);
        setupTabs();
    }

    /**
     * Shows the tip for 2000 ms. The Handler takes the calling thread's looper, the main one here,
     * so the hide also runs on the UI thread.
     */
    private void showToastTemporarily(TextView tipsTextView) {
        tipsTextView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipsTextView.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * featureKey must be non-null, since equals is called on it; a null featureType only skips the
     * analytics events. On Android 11 and later the PDF import needs all-files access, and without
     * it a guide screen opens with request code 1100. Other cases use the runtime storage
     * permission, whose callback routes to the crop or PDF flow once it is granted.
     */
    public void checkStoragePermission(String featureType, String featureKey) {
        LogUtils.d("checkStoragePermission---" + featureKey);
        if (featureKey.equals("from_pdf_convert") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(this, PermissionAllFileAccessGuideActivity.class);
                intent.putExtra("permission_function_key", PermissionKeys.FUNCTION_STORAGE);
                startActivityForResult(intent, 1100);
            } else {
                if (featureKey.equals("import_pic_to_gallery_key")) {
                    startCropFlow(featureKey);
                } else if (featureKey.equals("from_pdf_convert")) {
                    navigateToPdf(featureKey);
                }
            }
        } else {
            // PERMISSION_DENIED is a stored flag. While it is unset and the permission is missing,
            // an explanation screen opens first. Once it is set, click_no2 is counted a single
            // time, guarded by PIC_PERMISSION_NO. The request below runs in both cases.
            boolean permissionDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false);
            if (!permissionDenied) {
                if (!PermissionHelper.hasStoragePermission()) {
                    Intent intent = new Intent(this, PermissionMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("permission_repair_key", PermissionKeys.FUNCTION_STORAGE);
                    startActivity(intent);
                    if (featureType != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", featureType);
                        UMengAgent.onEventCount(CommonApplication.getContext(), "storage_ApplyFor1_show", map);
                    }
                }
            } else {
                if (featureType != null) {
                    boolean pic_permission_no = PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_NO", false);
                    if (!pic_permission_no) {
                        Map<String, String> map = new HashMap<>();
                        PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_NO", true);
                        map.put("showType", featureType);
                        UMengAgent.onEventCount(CommonApplication.getContext(), "storage_ApplyFor1_click_no2", map);
                    }
                }
            }
            // The outcome is also posted on the pic_picmainviewmodel_message tag:
            // PermissionResultEvent(1) after a grant and (2) after a denial.
            StoragePermission.request(new StoragePermission.Callback() {
                @Override
                public void onShowGuide() {
                    if (featureType != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", featureType);
                        UMengAgent.onEventCount(CommonApplication.getContext(), "storage_ApplyFor1_page_show", map);
                    }
                    PublicPermissionUtil.toSetOpenInBackgroundPermission(ScanActivity.this, 0);
                    Intent intent = new Intent(ScanActivity.this, PermissionRepairGuideActivity.class);
                    intent.putExtra("permission_repair_key", PermissionKeys.FUNCTION_STORAGE);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PublicPermissionUtil.startGuideActivity(ScanActivity.this, intent, 0, false, false);
                }

                @Override
                public void onGranted() {
                    if (featureType != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", featureType);
                        // The IS_PERMISSION_YES flag makes click_ok count only on the first grant.
                        boolean isSuccess = PrefsUtil.getInstance().getBoolean("IS_PERMISSION_YES", false);
                        if (!isSuccess) {
                            PrefsUtil.getInstance().putBoolean("IS_PERMISSION_YES", true);
                            UMengAgent.onEventCount(CommonApplication.getContext(), "storage_ApplyFor1_click_ok", map);
                        }
                    }
                    boolean pic_permission_ok = PrefsUtil.getInstance().getBoolean("PIC_PERMISSION_OK", false);
                    if (!pic_permission_ok) {
                        PrefsUtil.getInstance().putBoolean("PIC_PERMISSION_OK", true);
                    }
                    LogUtils.d("checkStoragePermission--requestSuccess-");
                    if (featureKey.equals("import_pic_to_gallery_key")) {
                        startCropFlow(featureKey);
                    } else if (featureKey.equals("from_pdf_convert")) {
                        navigateToPdf(featureKey);
                    }
                    EventBusManager.getInstance().post(
                            new PermissionResultEvent(1),
                            "pic_picmainviewmodel_message"
                    );
                }

                @Override
                public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                    if (featureType != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("showType", featureType);
                        // A never-ask-again denial is not counted as click_no1.
                        if (!isNeverAsk) {
                            UMengAgent.onEventCount(CommonApplication.getContext(), "storage_ApplyFor1_click_no1", map);
                        }
                    }
                    EventBusManager.getInstance().post(
                            new PermissionResultEvent(2),
                            "pic_picmainviewmodel_message"
                    );
                }
            });
        }
    }

    private void startCropFlow(String featureKey) {
        this.formPageKey = featureKey;
        navigateToCropImage();
    }


    /**
     * Runs three separate checks. 101 with RESULT_OK passes success back and closes this screen.
     * 1100 is the return from the all-files guide: if the user accepted and access is still
     * missing, the system settings page opens with 1001. 1001 is the return from settings, and it
     * opens the PDF screen only if access is now granted, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    navigateToPdf("from_pdf_convert");
                }
            }
        }
        if (requestCode == 1100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (resultCode == Activity.RESULT_OK) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + CommonApplication.getContext().getPackageName()));
                        startActivityForResult(intent, 1001);
                    }
                }
            }
        }
    }

    private void startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor();
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor, so binding and the imageCapture and camera
        // fields are set on the UI thread.
        cameraProviderFuture.addListener(() -> {
            bindCameraUseCases(cameraProviderFuture);
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

            Preview preview = new Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build();

            preview.setSurfaceProvider(binding.svCamera.getSurfaceProvider());

            // Capture and analysis both use 4:3 and a fixed ROTATION_0, set once here, so their
            // frames share one orientation.
            imageCapture = new ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(Surface.ROTATION_0)
                    .build();

            // ImageAnalysis
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(Surface.ROTATION_0)
                    .build();

            // BoundingBoxAnalyzer gets analyzeThrottled as its per-frame callback; the analyzer
            // itself runs on cameraExecutor.
            imageAnalysis.setAnalyzer(cameraExecutor, new BoundingBoxAnalyzer(
                    this,
                    this::analyzeThrottled
            ));

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            // unbindAll clears earlier bindings, so binding these use cases again does not fail on
            // ones already bound.
            cameraProvider.unbindAll();
            camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture, imageAnalysis);

        } catch (Exception exc) {
            // On failure only a log is written, and camera stays null.
            LogHelper.log("Use case binding failed", exc);
        }
    }

    /**
     * A new TicketScanner is built from the assets for each dispatched frame. The drawn result
     * only decides, on the UI thread, whether the overlay needs updating; showCorners then draws
     * its own version.
     */
    private void detectAndDraw(Bitmap frame) {
        TicketScanner scanner = new TicketScanner(getAssets());
        float[] corners = scanner.detect(this, frame);

        Bitmap result = BitmapUtils.INSTANCE.drawQuadrilateral(frame, corners);
        runOnUiThread(() -> updateOverlayIfChanged(result, corners, frame));
    }

    /**
     * Compares the overlay's current bitmap with the freshly drawn one, and only a difference
     * triggers showCorners and its animation.
     */
    private void updateOverlayIfChanged(Bitmap result, float[] corners, Bitmap frame) {
        Bitmap current = BitmapUtils.INSTANCE.getBitmapFromImageView(binding.ivBoundingBox);
        if (!isSameBitmap(current, result)) {
            showCorners(corners, binding.ivBoundingBox, frame);
        }
    }

    private void takePicture() {
        // No capture use case until the camera is bound.
        if (imageCapture == null) {
            return;
        }
        // The callback runs on cameraExecutor. The frame becomes a Mat kept in MatCache for
        // FilterActivity, and formPageKey tells that screen which feature began the scan. The
        // ImageProxy is closed after conversion. Only the torch flag is reset, and onResume
        // redraws the icon from it.
        imageCapture.takePicture(cameraExecutor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                Bitmap picture = BitmapUtils.INSTANCE.toBitmap(image);
                LogUtils.d("onCaptureSuccess--------" + picture);

                Mat mat = DocumentCropUtils.BitmapMatConverter.bitmapToMat(picture);
                MatCache.Companion.setLastMat(mat);
                ARouter.getInstance()
                        .build("/scanocr/FilterActivity")
                        .withString("form_page_Key", formPageKey)
                        .navigation(ScanActivity.this);

                image.close();
                torchOn = false;
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                LogUtils.d("onCaptureonError--------" + exception);
            }
        });
    }

    private void toggleFlash() {
        // The flag flips before the camera check. The icon updates only after enableTorch's future
        // completes on the main executor.
        torchOn = !torchOn;
        if (camera != null) {
            camera.getCameraControl().enableTorch(torchOn)
                    .addListener(this::onTorchToggled, ContextCompat.getMainExecutor(this));
        }
    }

    private void onTorchToggled() {
        runOnUiThread(() -> updateFlashIcon());
    }

    private void updateFlashIcon() {
        binding.flash.setImageResource(torchOn ? R.drawable.flash_open : R.drawable.flash_normal);
    }

    @Override
    public void onClick(View v) {
        // Routes each control by view id. The two import buttons pass an analytics type and a
        // feature key to checkStoragePermission.
        int viewId = v.getId();
        if (viewId == R.id.shut) {
            takePicture();
            UMengAgent.onEvent(CommonApplication.getContext(), "scan_click_photo");
        } else if (viewId == R.id.flash) {
            toggleFlash();
        } else if (viewId == R.id.auto_identify) {
            toggleAutoIdentify();
        } else if (viewId == R.id.import_gallery_ly) {
            UMengAgent.onEvent(CommonApplication.getContext(), "scan_gallery_import");
            checkStoragePermission("import_pic_intro", "import_pic_to_gallery_key");
        } else if (viewId == R.id.import_pdf_ly) {
            checkStoragePermission("import_pdf_intro", "from_pdf_convert");
        }
    }

    @Override
    public void onDestroy() {
        // Tells listeners on interstitial_to_home_message that this screen is closing, before the
        // camera thread stops.
        EventBusManager.getInstance().post(
                new GuideEvent(1),
                "interstitial_to_home_message"
        );
        cameraExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The status bar is styled only once the view model exists. The flash icon is always
        // re-synced with torchOn, which a capture may have reset.
        if (viewModel != null) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.public_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }
        binding.flash.setImageResource(torchOn ? R.drawable.flash_open : R.drawable.flash_normal);

        super.onResume();
    }

    void toggleAutoIdentify() {
        // When enabled, the button shows auto_identify_normal and the overlay is visible. When
        // disabled, it shows auto_identify_open and the overlay is hidden. Frames keep being
        // throttled either way; analyzeBitmap just skips detection.
        boundingBoxEnabled = !boundingBoxEnabled;
        binding.autoIdentify.setImageResource(boundingBoxEnabled ? R.drawable.auto_identify_normal : R.drawable.auto_identify_open);
        binding.ivBoundingBox.setVisibility(boundingBoxEnabled ? View.VISIBLE : View.GONE);
    }


}
