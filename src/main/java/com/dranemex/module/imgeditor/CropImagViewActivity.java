/*
 * Opens an image-only multi-picker whose count, size and privacy limits come from intent extras.
 * After one pick, it sends the first picked image's path to another screen. The screen is chosen
 * by the caller's fromFunc tag and, for tags other than gallery import, by the prepayment switch
 * or a remaining hdRestoration count. initData runs the ARouter injection before it reads extras
 * and starts the picker, so the service fields are set by the time the pick callback consults
 * them. Both picker callbacks finish the activity, so it lives for a single pick.
 */
package com.dranemex.module.imgeditor;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranemex.imagepicker.ImagePicker;
import com.dranemex.imagepicker.activity.multi.MultiImagePickerFragment;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.MimeType;
import com.dranemex.imagepicker.bean.PickerError;
import com.dranemex.imagepicker.data.OnImagePickCompleteListener2;
import com.dranemex.module.imgeditor.style.WeChatPresenter;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.ConsumableVipInfoService;

import java.util.ArrayList;

@Route(path = "/imgeditor/CropImagViewActivity")
public class CropImagViewActivity extends BaseActivity {

    private MultiImagePickerFragment pickerFragment;
    /**
     * Read from the extras, or 0 when there are none, and passed unchanged to the picker.
     */
    private int privacyMode;
    /**
     * The default of 9 holds when the intent gives no count.
     */
    private int maxCount = 9;
    /**
     * Long.MAX_VALUE means no size limit; initData resets any zero or negative value to it,
     * because a missing extra reads as 0.
     */
    private long maxSize = Long.MAX_VALUE;

    /**
     * Decides where the picked image goes; it becomes null when extras exist but lack the key, and
     * the pick callback treats null like empty.
     */
    private String fromFunc = "";

    /**
     * Set by the inject call in initData; each use checks it for null.
     */
    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;

    @Autowired(name = "/vip/service/ConsumableVipInfoService")
    ConsumableVipInfoService consumableVipInfoService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 验证是否按照需求要在支付成功之后继续操作
     */
    private boolean checkPrepaymentRequired(){
        // A missing switch service counts as "no prepayment required", so the caller then falls
        // back to the consumable-count check.
        if(generalSwitchService ==null){
            return false;
        }
        if(generalSwitchService.isPrepaymentRequired()){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.imgeditor_activity_cropimg;
    }

    /**
     * The limits come from the fields set in initData: four columns, no camera, no compression,
     * images only. Video bounds are in milliseconds: 5*1000 = 5000 and 120*1000 = 120000.
     */
    private void startPicker(int privacyMode,String fromFunc){

            ImagePicker.withMulti(new WeChatPresenter()) .setMaxCount(maxCount).setMaxSize(maxSize)
                    .setMinCount(0).setColumnCount(4).setCompress(false).setMimeTypes(MimeType.ofImage()).setPrivacyMode(privacyMode)
                    .setSelectMode(1).setDefaultOriginal(false).setPreviewVideo(true).showCamera(false).showCameraOnlyInAllMediaSet(false).setPreview(true).setVideoSinglePick(true).setSinglePickWithAutoComplete(false).setSinglePickImageOrVideoType(false)
                    .setMaxVideoDuration(120 * 1000L).setMinVideoDuration(5*1000L).setOriginal(true)
                    .setLastImageList(null)
                    .setShieldList(null)
                    .pick(this, new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // A null or empty fromFunc, or no picked image, skips all routing;
                            // the activity still finishes below.
                            if(!TextUtils.isEmpty(fromFunc) && !items.isEmpty()){
                                // Gallery import goes to the filter screen, and the caller's tag
                                // is passed under form_page_Key rather than
                                // accelerate_repair_func_from.
                                if("import_pic_to_gallery_key".equals(fromFunc)){
                                    ARouter.getInstance()
                                            .build("/scanocr/FilterActivity")
                                            .withString("ImageItem_path", items.get(0).path)
                                            .withString("form_page_Key", fromFunc)
                                            .navigation(CropImagViewActivity.this);
                                }else{
                                    // For any other tag, the submit screen is used when prepayment
                                    // is required or at least one hdRestoration use remains;
                                    // otherwise the upload screen is used. Only items.get(0) is
                                    // passed, even when up to maxCount images were picked.
                                    if(checkPrepaymentRequired() || (consumableVipInfoService !=null && consumableVipInfoService.hasConsumableCount("hdRestoration"))){
                                        ARouter.getInstance()
                                                .build("/pricepair/SubmitStatusActivity")
                                                .withString("ImageItem_path", items.get(0).path)
                                                .withString("accelerate_repair_func_from", fromFunc)
                                                .navigation(CropImagViewActivity.this);
                                    }else{
                                        ARouter.getInstance()
                                                .build("/pricepair/UploadStatusActivity")
                                                .withString("ImageItem_path", items.get(0).path)
                                                .withString("accelerate_repair_func_from", fromFunc)
                                                .navigation(CropImagViewActivity.this);
                                    }


                                }

                            }
                            // Runs on every completed pick, whether or not a screen was opened, so
                            // this host is never left on the back stack.
                            finish();
                        }

                        @Override
                        public void onPickFailed(PickerError e) {
                            finish();
                        }
                    });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before startPicker, since the pick callback reads the injected services.
        ARouter.getInstance().inject(this);
        if(getIntent()!=null && getIntent().getExtras()!=null) {
            privacyMode = getIntent().getExtras().getInt("PICKET_INTERCEPT_PRIVACY_MODE");
            // Only an absent key keeps the current value of 9; an explicit 0 is kept as 0.
            maxCount = getIntent().getExtras().getInt("PICKET_INTERCEPT_MAX_COUNT", maxCount);
            // An absent key reads as 0, which the check below turns into "no limit".
            maxSize = getIntent().getExtras().getLong("PICKET_INTERCEPT_MAX_SIZE");
            fromFunc = getIntent().getExtras().getString("PICKET_INTERCEPT_FROM_FUNC");
        }else {
            privacyMode = 0;
        }

        // For example, 0 or -1 becomes Long.MAX_VALUE, while 5000000 is kept.
        if(maxSize<=0){
            maxSize = Long.MAX_VALUE;
        }
        startPicker(privacyMode,fromFunc);
    }

    @Override
    public void onBackPressed() {
        // Lets the picker fragment consume back first, and only when it is set; otherwise the
        // default back behaviour runs.
        if (pickerFragment != null) {
            if (pickerFragment.handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }


}
