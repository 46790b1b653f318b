/*
 * Turns an inflated document list layout into FragmentMyDocumtntBinding's fields. mapBindings
 * gathers the root and seventeen id'd views into an eighteen-slot array. The private constructor
 * casts each slot into its field in the parent's parameter order, and setVariable stores the
 * list's view model. The flag methods go through the rebind cycle, but executeBindings writes to
 * no view, so the model never reaches the layout through this class.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

/** Binds the document list layout; it keeps view references only. */
public class FragmentMyDocumtntBindingImpl extends FragmentMyDocumtntBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /** View id to slot, 1 through 17; slot 0 is the root ConstraintLayout. */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers are the indexes the private constructor casts from, and slot 0 is the root.
        sViewsWithIds.put(R.id.filter_toolbar_back_rlyt, 1);
        sViewsWithIds.put(R.id.default_top_title_layout, 2);
        sViewsWithIds.put(R.id.select_top_title_layout, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.tv_select_info, 5);
        sViewsWithIds.put(R.id.tv_all_seletc, 6);
        sViewsWithIds.put(R.id.my_documents_recyclerview, 7);
        sViewsWithIds.put(R.id.my_documents_empty_cy, 8);
        sViewsWithIds.put(R.id.empty_add_bottom, 9);
        sViewsWithIds.put(R.id.line_bottom, 10);
        sViewsWithIds.put(R.id.bottom_function_layout, 11);
        sViewsWithIds.put(R.id.document_delete_ly, 12);
        sViewsWithIds.put(R.id.text_export_docx_ly, 13);
        sViewsWithIds.put(R.id.text_export_pdf_ly, 14);
        sViewsWithIds.put(R.id.text_export_image_ly, 15);
        sViewsWithIds.put(R.id.text_rename_image_ly, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyDocumtntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyDocumtntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not the slot table above. For
        // example, slot 11 is bottomFunctionLayout and 17 the loading view. The action row reads
        // docx 13, image 15, pdf 14 and rename 16.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind. Because executeBindings only resets flags, the views stay as
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings
                // clears it. This call replaces the all-ones starting value during construction.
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
        // Returns true only for myDocumentViewModel. A value of another type fails the cast with
        // ClassCastException, and null clears the stored model.
        if (BR.myDocumentViewModel == variableId) {
            setViewModel((com.dranemex.module.scanocr.mvvm.model.MyDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.scanocr.mvvm.model.MyDocumentViewModel ViewModel) {
        // No rebind is requested, so the stored model is not pushed to any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
