/*
 * Connects the crop screen's layout to the view fields of ActivityCropBinding: mapBindings fills
 * an array using the static id table, and the private constructor casts each slot into the
 * superclass. A CropViewModel can be attached, but executeBindings only clears mDirtyFlags, so no
 * view is driven by the model. hasPendingBindings reads that same flag under this object's lock.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    /**
     * Null because the layout has no include tags, so mapBindings reserves no slots for included
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout,
     * so these ids take slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.picture_cropped, 2);
        sViewsWithIds.put(R.id.paper_desc, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.bottom_function_layout, 5);
        sViewsWithIds.put(R.id.crop_auto_ly, 6);
        sViewsWithIds.put(R.id.crop_auto_ly_img, 7);
        sViewsWithIds.put(R.id.crop_auto_ly_text, 8);
        sViewsWithIds.put(R.id.crop_all_ly, 9);
        sViewsWithIds.put(R.id.crop_all_ly_img, 10);
        sViewsWithIds.put(R.id.crop_all_ly_text, 11);
        sViewsWithIds.put(R.id.crop_left_ly, 12);
        sViewsWithIds.put(R.id.crop_right_ly, 13);
        sViewsWithIds.put(R.id.next_ly, 14);
        sViewsWithIds.put(R.id.crop, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: fifteen mapped ids plus the root at slot 0, so it must grow with
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 5
        // (bottom_function_layout) and the second is slot 15 (crop), cast to Button; a view of
        // another type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.dranemex.module.scanocr.docdetect.view.CropImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings sets it back
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cropViewModel id is accepted; any other id returns false, and a non-null value
        // of the wrong type fails the cast.
        if (BR.cropViewModel == variableId) {
            setViewModel((com.dranemex.module.scanocr.docdetect.crop.CropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.scanocr.docdetect.crop.CropViewModel ViewModel) {
        // Only stores the reference in the superclass field; no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
