/*
 * Runs an image import flow into a storage folder taken from ImagePickerConfig. If the intent
 * carries a non-empty pickerResult list, a confirm dialog offers to import those images. Either
 * button writes AES-encrypted copies of them into the folder and then reopens the picker with a
 * finish page on top. Without such a list, the picker opens at once. initData injects the services
 * and computes the VIP flags first, because pickImages reads showUpgradePrompt and the switch
 * service when it builds the picker. A completed pick records its count and first path in
 * ImageStatsRecorder, then finishes the activity.
 */
package com.dranemex.module.imgeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranemex.imagepicker.ImagePicker;
import com.dranemex.imagepicker.builder.PickerBuilder;
import com.dranemex.imagepicker.activity.multi.MultiImagePickerFragment;
import com.dranemex.imagepicker.config.ImagePickerConfig;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.MimeType;
import com.dranemex.imagepicker.bean.PickerError;
import com.dranemex.imagepicker.helper.PickerResultHelper;
import com.dranemex.imagepicker.data.OnImagePickCompleteListener2;
import com.dranemex.module.imgeditor.stats.ImageStatsRecorder;
import com.dranemex.module.imgeditor.style.EditorImgPickerPresenter;
import com.garmedex.armscomponent.commonres.dialog.ConfirmDialog;
import com.garmedex.armscomponent.commonres.dialog.OnDialogClickListener;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.FileEncryptionUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.FileUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.immersionBar.ImmersionBar;
import com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/imgeditor/EditorImgViewActivity")
public class EditorImgViewActivity extends BaseActivity {

    private MultiImagePickerFragment pickerFragment;
    private int privacyMode;
    /**
     * Replaced in initData by the intent's pickerResult list, which may be null; the dialog that
     * copies it is only shown when the list is non-empty.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    @Autowired(name = "/vip/service/VipInfoService")
    VipInfoService vipInfoService;

    @Autowired(name = "/vip/service/GeneralSwitchService")
    GeneralSwitchService generalSwitchService;

    private boolean isVip =false;
    /**
     * Set by isShowVip and passed to the picker as its VIP-unlocked flag.
     */
    private boolean showUpgradePrompt =false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.imgeditor_activity_cropimg;
    }

    /**
     * Evaluated when the activity is constructed; file names are appended to this string directly,
     * with no separator added.
     */
    String storagePath = Environment.getExternalStorageDirectory() + ImagePickerConfig.SAFE_BOX_PATH;

    private void copyImagesToStorage() {
        // Creates the target folder before any copy is written into it.
        FileUtil.mKdirFile(ImagePickerConfig.SAFE_BOX_PATH);
        for (int i = 0; i < selectedImages.size(); i++) {
            String picName = FileUtil.getPicNameFromPath(selectedImages.get(i).getPath());
            // Each target name is the source file name followed by the current millisecond time;
            // for example, a.jpg at time 123 becomes storagePath + "a.jpg123". When the copy check
            // succeeds, nothing is written for that image.
            if (FileUtil.hasCopyed(new File(selectedImages.get(i).getPath()), new File(storagePath + picName + System.currentTimeMillis()))) {
            } else {
                // store an encrypted copy of images not yet copied
                FileEncryptionUtil.aesEncrypt(selectedImages.get(i).getPath(), storagePath + picName + System.currentTimeMillis(), ImagePickerConfig.AES_KEY);
            }
        }
    }

    /**
     * The picker has no count cap (Integer.MAX_VALUE), three columns with spacing 4, and import
     * mode on, and it saves into the storage folder. Because setVipUnlocked takes
     * showUpgradePrompt, isShowVip must run before this method.
     */
    private void pickImages(final int privacyMode){
            PickerBuilder r =ImagePicker.withPickerBuilder(new EditorImgPickerPresenter()).setMaxCount(Integer.MAX_VALUE).setColumnCount(3).setCompress(false)
                    .setMimeTypes(MimeType.ofImage()).setGridSpacing(4).setSelectMode(2).setPickMode(2).setSavePath(ImagePickerConfig.SAFE_BOX_PATH).setPrivacyMode(privacyMode)
                    .setDefaultOriginal(false).setImportMode(true).setVipUnlocked(showUpgradePrompt);

            // Either-or mode is on only when the switch service exists and reports it open; a
            // missing service turns it off.
            if(generalSwitchService !=null && generalSwitchService.isOpen_Next_Either_Or() ){
                r.setNextEitherOr(true);
            }else{
                r.setNextEitherOr(false);
            }

                r.setShowVipTip(false)
                    .setPreviewVideo(true).showCamera(false).showCameraOnlyInAllMediaSet(false).setPreview(true).setVideoSinglePick(true).setSinglePickWithAutoComplete(false).setSinglePickImageOrVideoType(false)
                    .setMaxVideoDuration(120 * 1000L).setMinVideoDuration(5*1000L).setOriginal(true)
                    .setLastImageList(null)
                    .setShieldList(null)
                    .pick(this, new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // An empty result records nothing; otherwise the total count and only
                            // the first item's path are recorded.
                            if(items.size()>0){
                                ImageStatsRecorder.recordCount(items.size());
                                ImageStatsRecorder.recordPath(items.get(0).path);
                            }
                            finish();
                        }

                        @Override
                        public void onPickFailed(PickerError e) {
                            finish();
                        }
                    });
    }

    /**
     * Asks whether the selected images should be imported.
     */
    private void showImportDialog() {
        // The dialog shows the number of selected images, and its listener runs the import on
        // either button.
        Dialog dialog = new ConfirmDialog(this, 1, getResources().getString(R.string.picker_import_ok_dialog),
                getResources().getString(R.string.picker_import_cancel_dialog),
                getResources().getString(R.string.picker_import_dialog_title),
                getResources().getString(R.string.picker_import_dialog_info), selectedImages.size(),
                new OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Object result) {
                        // Copies first, then hands the list to PickerResultHelper, then reopens
                        // the picker and opens the finish page over it.
                        copyImagesToStorage();
                        PickerResultHelper.getInstance(EditorImgViewActivity.this).handleImages(selectedImages);
                        pickImages(privacyMode);

                        ARouter.getInstance().build("/adlibrary/FinishPageForAnimationActivity")
                                .withString("finishpage_come_from","finishpage_comefrom_safebox_for_pic")
                                .withLong("finishpage_deal_data_num",(selectedImages != null && selectedImages.size()>0)?selectedImages.size():0L)
                                .navigation(EditorImgViewActivity.this);
                    }

                    @Override
                    public void onNeutralClick(Object result) {

                    }

                    @Override
                    public void onNegativeClick(Object result) {
                        // The negative button still copies and reopens the picker; it differs only
                        // in skipping PickerResultHelper.
                        copyImagesToStorage();
                        pickImages(privacyMode);
                        ARouter.getInstance().build("/adlibrary/FinishPageForAnimationActivity")
                                .withString("finishpage_come_from","finishpage_comefrom_safebox_for_pic")
                                .withLong("finishpage_deal_data_num",(selectedImages != null && selectedImages.size()>0)?selectedImages.size():0L)
                                .navigation(EditorImgViewActivity.this);
                    }

                    @Override
                    public void close(Object result) {

                    }
                });
        // Styles the status bar for this dialog, with dark status bar text.
        ImmersionBar.with(this, dialog, "chooseDelete").statusBarColor(com.dranemex.imagepicker.R.color.public_color_F8F8FF)
                .statusBarDarkFont(true, 0.2f).init();
        // Shows the dialog only if it is not already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * showUpgradePrompt ends up false only when both VIP switches are on and the user is not a
     * normal_func VIP; for example, on/on/not-VIP gives false, and on/off/not-VIP gives true. A
     * missing service counts as switches off, or as not VIP.
     */
    private void isShowVip(){
        boolean isOpenVip = false;
        boolean isSafeOpenVip =false;
        if(generalSwitchService !=null && generalSwitchService.isOpenVip()){
            isOpenVip = true;
        }
        if(generalSwitchService !=null && generalSwitchService.isOpen_SafeBox_Vip()){
            isSafeOpenVip = true;
        }
        if(vipInfoService !=null && vipInfoService.isVip("normal_func")){
            isVip =true;
        }else{
            isVip =false;
        }
        if(!isOpenVip || !isSafeOpenVip ||isVip==true){
            showUpgradePrompt =true;
        }else{
            showUpgradePrompt =false;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection and isShowVip must come before either branch below, since both the dialog path
        // and pickImages rely on the services and flags.
        ARouter.getInstance().inject(this);
        isShowVip();
        if(getIntent()!=null && getIntent().getExtras()!=null){
            privacyMode =getIntent().getExtras().getInt("PICKET_INTERCEPT_PRIVACY_MODE");
            // Casts the serializable extra to a list of ImageItem; an absent key gives null, which
            // leads to the plain picker.
            selectedImages =(ArrayList<ImageItem>)getIntent().getSerializableExtra("pickerResult");
            if(selectedImages!=null && selectedImages.size()>0){
                showImportDialog();
            }else{
                pickImages(privacyMode);
            }
        }else {
            // With no extras, privacy mode 0 is used and the picker opens directly, with no
            // dialog.
            privacyMode = 0;
            pickImages(privacyMode);
        }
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
