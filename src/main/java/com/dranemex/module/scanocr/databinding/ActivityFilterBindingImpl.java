/*
 * Fills ActivityFilterBinding from the filter screen's layout. A static table assigns thirty-six
 * view ids to slots 1 to 36, mapBindings walks the view tree into a 37-entry array, and the
 * private constructor casts each slot in the superclass's parameter order. Binding itself is a
 * dirty-flag cycle guarded by this object's lock: invalidateAll sets mDirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. A FilterViewModel is
 * stored in the viewModel field but is not read here.
 */
package com.dranemex.module.scanocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout uses no include tags.
        sIncludes = null;
        // Slot numbers follow this table; slot 0 is taken by the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_toolbar_rlyt, 1);
        sViewsWithIds.put(R.id.filter_toolbar_back_rlyt, 2);
        sViewsWithIds.put(R.id.crop_bartitle_tv, 3);
        sViewsWithIds.put(R.id.filter_bartitle_tv, 4);
        sViewsWithIds.put(R.id.crop_pic_container, 5);
        sViewsWithIds.put(R.id.picture_cropping, 6);
        sViewsWithIds.put(R.id.crop_filter_container, 7);
        // Slot 8 is the single view that the superclass stores in both pictureCropped and
        // pictureFiltered.
        sViewsWithIds.put(R.id.picture_cropped, 8);
        sViewsWithIds.put(R.id.picture_watermark, 9);
        sViewsWithIds.put(R.id.no_network_toast_tv, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.paper_desc, 12);
        sViewsWithIds.put(R.id.crop_scaning, 13);
        sViewsWithIds.put(R.id.crop_filtered, 14);
        sViewsWithIds.put(R.id.crop_bottom_function_container, 15);
        sViewsWithIds.put(R.id.crop_bottom_function_layout, 16);
        sViewsWithIds.put(R.id.crop_auto_ly, 17);
        sViewsWithIds.put(R.id.crop_auto_ly_img, 18);
        sViewsWithIds.put(R.id.crop_auto_ly_text, 19);
        sViewsWithIds.put(R.id.crop_all_ly, 20);
        sViewsWithIds.put(R.id.crop_all_ly_img, 21);
        sViewsWithIds.put(R.id.crop_all_ly_text, 22);
        sViewsWithIds.put(R.id.crop_left_ly, 23);
        sViewsWithIds.put(R.id.crop_right_ly, 24);
        sViewsWithIds.put(R.id.next_confirm_ly, 25);
        sViewsWithIds.put(R.id.crop, 26);
        sViewsWithIds.put(R.id.crop_filter_bottom_function_container, 27);
        sViewsWithIds.put(R.id.bottom_function_layout, 28);
        sViewsWithIds.put(R.id.filter_watermark_ly, 29);
        sViewsWithIds.put(R.id.filter_add_watermark_tv, 30);
        sViewsWithIds.put(R.id.filter_ocr_ly, 31);
        sViewsWithIds.put(R.id.filter_docx_ly, 32);
        sViewsWithIds.put(R.id.filter_pdf_ly, 33);
        sViewsWithIds.put(R.id.crop_filter_auto_ly_text, 34);
        sViewsWithIds.put(R.id.next_save_ly, 35);
        sViewsWithIds.put(R.id.save, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 array entries: 36 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: the first argument is slot 28 (bottom_function_layout), the second is
        // slot 26 (crop) as a Button, and the last is slot 36 (save) as a Button. The two Lottie
        // slots go in as 14 then 13, matching cropFiltered before cropScaning.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.dranemex.module.scanocr.photoview.PhotoView) bindings[8]
            , (com.dranemex.module.scanocr.docdetect.view.CropImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.Button) bindings[36]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; executeBindings gives the individual bits no
                // meaning.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.filterViewModel is handled; false tells the caller the id belongs to no variable
        // of this layout.
        if (BR.filterViewModel == variableId) {
            setViewModel((com.dranemex.module.scanocr.docdetect.filter.model.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.scanocr.docdetect.filter.model.FilterViewModel ViewModel) {
        // Writes the superclass's bindable field directly; no change notification or rebind
        // follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pass; no view is updated from viewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
