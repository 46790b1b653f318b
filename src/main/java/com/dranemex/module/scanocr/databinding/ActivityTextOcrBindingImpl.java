/*
 * Turns an inflated OCR result layout into ActivityTextOcrBinding's fields. mapBindings gathers
 * the root and seven id'd views into an eight-slot array, and the private constructor casts each
 * slot into its field. The flag methods answer the rebind cycle, while executeBindings writes to
 * no view.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

/** Binds the OCR result screen layout: view references only, the view model is just stored. */
public class ActivityTextOcrBindingImpl extends ActivityTextOcrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run 1 through 7, with 0 for the root. The private constructor's casts depend on
        // these numbers.
        sViewsWithIds.put(R.id.ocr_image_view, 1);
        sViewsWithIds.put(R.id.iv_ocr_arrow, 2);
        sViewsWithIds.put(R.id.ocr_result_text, 3);
        sViewsWithIds.put(R.id.text_ocr_copy_ly, 4);
        sViewsWithIds.put(R.id.text_export_docx_ly, 5);
        sViewsWithIds.put(R.id.text_export_pdf_ly, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTextOcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTextOcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 2 (iv_ocr_arrow) fills both arrowImage
        // and toggleButton, so moving the arrow's slot moves both fields. Slot 4 is the copy view,
        // 6 the pdf view and 5 the docx view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings zeroes it.
                // This call replaces the all-ones starting value during construction.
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

    /**
     * Nothing is cast here, so textOCRViewModel accepts a value of any type without error. Every
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The screen's view model is passed in but nothing in the layout reads it.
        return BR.textOCRViewModel == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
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
