/*
 * Connects the document detail layout to the view fields of ActivityDocumtntDetailBinding: sixteen
 * ids are mapped into array slots, then cast in the superclass's parameter order. A
 * DocumentDetailViewModel is accepted through setVariable under the documentDetailViewModel id and
 * is only stored. Rebinding is a dirty-flag cycle: invalidateAll sets mDirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

public class ActivityDocumtntDetailBindingImpl extends ActivityDocumtntDetailBinding {

    /**
     * No include tags in this layout, so no slots are reserved for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 16 in table order, and slot 0 is the root, so the array needs 17
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pdfdetail_toolbar_rlyt, 1);
        sViewsWithIds.put(R.id.pdfdetail_toolbar_back_rlyt, 2);
        sViewsWithIds.put(R.id.pdfdetail_bartitle_tv, 3);
        sViewsWithIds.put(R.id.image_documents_view, 4);
        sViewsWithIds.put(R.id.pdf_documents_view_cy, 5);
        sViewsWithIds.put(R.id.pdf_documents_view, 6);
        sViewsWithIds.put(R.id.pdf_documents_page_view, 7);
        sViewsWithIds.put(R.id.tvCounter, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.bottom_function_layout, 10);
        sViewsWithIds.put(R.id.text_export_ocr_ly, 11);
        sViewsWithIds.put(R.id.text_export_pdf_ly, 12);
        sViewsWithIds.put(R.id.text_export_docx_ly, 13);
        sViewsWithIds.put(R.id.text_export_image_ly, 14);
        sViewsWithIds.put(R.id.crop_auto_ly_text, 15);
        sViewsWithIds.put(R.id.document_rename_ly, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDocumtntDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 counts the sixteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDocumtntDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 10 (bottom_function_layout) comes first and slot 15
        // (crop_auto_ly_text) second, as a TextView. Slot 4 goes in as a PhotoView and slot 9 as a
        // CommonLoadingView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dranemex.module.scanocr.photoview.PhotoView) bindings[4]
            , (com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings checks no individual bit, so any nonzero value has the same
                // effect: a pending rebind until the flag is cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on one thread is seen on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for documentDetailViewModel, even when the value is null; a non-null
        // value of another type fails the cast.
        if (BR.documentDetailViewModel == variableId) {
            setViewModel((com.dranemex.module.scanocr.mvvm.model.DocumentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.scanocr.mvvm.model.DocumentDetailViewModel ViewModel) {
        // Stored without notifying or rebinding, so the views do not change when the model is
        // replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind pass consists only of this reset; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
