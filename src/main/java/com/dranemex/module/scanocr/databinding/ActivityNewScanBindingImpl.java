/*
 * Builds ActivityNewScanBinding from the scan screen's layout. Fifteen view ids get slots 1 to 15,
 * mapBindings collects the views into a 16-entry array with the root at slot 0, and the private
 * constructor casts the slots in superclass parameter order. Binding state is only mDirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads, all under this
 * object's lock. A ScanViewModel can be set but drives no view.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

public class ActivityNewScanBindingImpl extends ActivityNewScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings keeps no include slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreviewContainer, 1);
        sViewsWithIds.put(R.id.sv_camera, 2);
        sViewsWithIds.put(R.id.ivBoundingBox, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.public_toolbar_rlyt, 5);
        sViewsWithIds.put(R.id.public_toolbar_back, 6);
        sViewsWithIds.put(R.id.auto_identify, 7);
        sViewsWithIds.put(R.id.camera_toast_tv, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.bottomPanel, 11);
        sViewsWithIds.put(R.id.flash, 12);
        sViewsWithIds.put(R.id.import_pdf_ly, 13);
        sViewsWithIds.put(R.id.shut, 14);
        sViewsWithIds.put(R.id.import_gallery_ly, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the fifteen ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: autoIdentify gets slot 7 (auto_identify), bottomPanel gets slot 11, and
        // svCamera gets slot 2, cast to PreviewView. A type mismatch in the layout fails the cast
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        // Called last, so the first requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; executeBindings inspects no bit, so only zero versus
                // nonzero matters.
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
        // Only scanViewModel is accepted. Null passes the cast and is stored, while another type
        // throws ClassCastException.
        if (BR.scanViewModel == variableId) {
            setViewModel((com.dranemex.module.scanocr.docdetect.model.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.scanocr.docdetect.model.ScanViewModel ViewModel) {
        // No rebind follows, and executeBindings never reads this field.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass ends after this reset without touching a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
