/*
 * Hosts a video-only multi-picker for up to 9 items, shown in four columns with no camera, and
 * passes through the privacy mode from the intent extras. Both picker callbacks only finish the
 * activity, so it lives for a single pick and hands nothing on from here.
 */
package com.dranemex.module.imgeditor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranemex.imagepicker.ImagePicker;
import com.dranemex.imagepicker.activity.multi.MultiImagePickerFragment;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.MimeType;
import com.dranemex.imagepicker.bean.PickerError;
import com.dranemex.imagepicker.data.OnImagePickCompleteListener2;
import com.dranemex.module.imgeditor.style.WeChatPresenter;

import java.util.ArrayList;

@Route(path = "/imgeditor/CropVideoViewActivity")
public class CropVideoViewActivity extends BaseActivity {

    private MultiImagePickerFragment pickerFragment;
    private int privacyMode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.imgeditor_activity_cropimg;
    }

    /**
     * Unlike the image host, it sets no size or duration limits and allows several videos, because
     * video single-pick is off.
     */
    private void startPicker(int privacyMode){

            ImagePicker.withMulti(new WeChatPresenter()) .setMaxCount(9)
                    .setMinCount(0).setColumnCount(4).setCompress(false).setMimeTypes(MimeType.ofVideo()).setPrivacyMode(privacyMode)
                    .setSelectMode(1).setDefaultOriginal(false).setPreviewVideo(true).showCamera(false).showCameraOnlyInAllMediaSet(false).setPreview(true).setVideoSinglePick(false).setSinglePickWithAutoComplete(false).setSinglePickImageOrVideoType(false)
                    .setOriginal(true).setLastImageList(null)
                    .setShieldList(null)
                    .pick(this, new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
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
        if(getIntent()!=null && getIntent().getExtras()!=null){
            // An absent key reads as 0, the same value used when the intent has no extras.
            privacyMode =getIntent().getExtras().getInt("PICKET_INTERCEPT_PRIVACY_MODE");
        }else {
            privacyMode = 0;
        }
        startPicker(privacyMode);
    }

    @Override
    public void onBackPressed() {
        // Lets the picker fragment consume back first, and only when it is set.
        if (pickerFragment != null) {
            if (pickerFragment.handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }


}
