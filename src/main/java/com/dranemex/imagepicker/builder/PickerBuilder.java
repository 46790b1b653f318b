/*
 * Holds the picker options and starts the picker. Fluent setters fill public fields, and pick
 * sends the whole builder as an intent extra to MultiImagePickerActivity, whose fragment reads the
 * fields and returns the selection. Because the builder travels serialized, every field must
 * serialize, the presenter included, which IPickerPresenter ensures by extending Serializable.
 * pick registers a one-time result callback on the activity's registry and turns the result into
 * onImagePickComplete or onPickFailed.
 */
package com.dranemex.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranemex.imagepicker.activity.multi.MultiImagePickerActivity;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.MimeType;
import com.dranemex.imagepicker.bean.PickerError;
import com.dranemex.imagepicker.data.OnImagePickCompleteListener2;
import com.dranemex.imagepicker.presenter.IPickerPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

/**
 * The picker's options. The plain grid honours the count, columns, size limit, media kinds and
 * the import into savePath; the other setters are kept for the callers and change nothing here
 * (no camera, preview, compression, video bounds or VIP tip in this picker).
 */
public class PickerBuilder implements Serializable {
    /**
     * Draws each grid cell's thumbnail, and crosses to the picker screen with the rest of the
     * builder.
     */
    public final IPickerPresenter presenter;
    /**
     * Upper bound of the selection: toggle refuses adds once it is reached.
     */
    public int maxCount = 9;
    public int columnCount = 4;
    /**
     * The largest file size in bytes that the MediaStore query admits; the default admits every
     * file.
     */
    public long maxSize = Long.MAX_VALUE;
    /**
     * EnumSet is Serializable, so the default survives the trip in the intent.
     */
    public Set<MimeType> mimeTypes = MimeType.ofImage();
    public String savePath;
    /**
     * When true, complete writes encrypted copies into savePath before returning.
     */
    public boolean importMode;

    public PickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public PickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public PickerBuilder setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public PickerBuilder setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** With import mode on, the picked files are stored AES-encrypted in this folder. */
    public PickerBuilder setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public PickerBuilder setImportMode(boolean importMode) {
        this.importMode = importMode;
        return this;
    }

    public PickerBuilder setMinCount(int minCount) {
        return this;
    }

    public PickerBuilder setCompress(boolean compress) {
        return this;
    }

    public PickerBuilder setPrivacyMode(int privacyMode) {
        return this;
    }

    public PickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public PickerBuilder setPickMode(int pickMode) {
        return this;
    }

    public PickerBuilder setGridSpacing(int spacing) {
        return this;
    }

    public PickerBuilder setDefaultOriginal(boolean original) {
        return this;
    }

    public PickerBuilder setOriginal(boolean original) {
        return this;
    }

    public PickerBuilder setPreviewVideo(boolean preview) {
        return this;
    }

    public PickerBuilder setPreview(boolean preview) {
        return this;
    }

    public PickerBuilder showCamera(boolean show) {
        return this;
    }

    public PickerBuilder showCameraOnlyInAllMediaSet(boolean show) {
        return this;
    }

    public PickerBuilder setVideoSinglePick(boolean single) {
        return this;
    }

    public PickerBuilder setSinglePickWithAutoComplete(boolean auto) {
        return this;
    }

    public PickerBuilder setSinglePickImageOrVideoType(boolean single) {
        return this;
    }

    public PickerBuilder setMaxVideoDuration(long millis) {
        return this;
    }

    public PickerBuilder setMinVideoDuration(long millis) {
        return this;
    }

    public PickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        return this;
    }

    public PickerBuilder setShieldList(ArrayList<ImageItem> list) {
        return this;
    }

    public PickerBuilder setVipUnlocked(boolean unlocked) {
        return this;
    }

    public PickerBuilder setNextEitherOr(boolean eitherOr) {
        return this;
    }

    public PickerBuilder setShowVipTip(boolean show) {
        return this;
    }

    /** Opens the picker screen; its result comes back to the listener. */
    @SuppressWarnings("unchecked")
    public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
        // A one-slot array lets the callback, built before register returns, reach the launcher to
        // unregister it; a plain local variable could not be assigned after the lambda captures
        // it.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, not through registerForActivityResult, lets this
        // run at any lifecycle state. The nanoTime key keeps separate picks from sharing one
        // registration, and the activity must be a ComponentActivity or the cast throws.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("picker" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Each launch is one-shot: the registration is dropped before the listener
                    // runs.
                    launcher[0].unregister();
                    // Back, or any finish without setResult, comes back as RESULT_CANCELED and
                    // ends in onPickFailed(CANCEL).
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        listener.onImagePickComplete((ArrayList<ImageItem>) result.getData()
                                .getSerializableExtra(MultiImagePickerActivity.RESULT));
                    } else {
                        listener.onPickFailed(PickerError.CANCEL);
                    }
                });
        launcher[0].launch(new Intent(activity, MultiImagePickerActivity.class).putExtra(MultiImagePickerActivity.OPTIONS, this));
    }
}
