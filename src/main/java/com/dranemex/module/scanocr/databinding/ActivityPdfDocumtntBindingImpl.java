/*
 * Turns an inflated PDF import layout into the typed fields of ActivityPdfDocumtntBinding. The
 * public constructor has mapBindings collect the root and the three id'd views into a slot array.
 * The private constructor casts each slot into its field. The dirty-flag methods go through the
 * library's rebind cycle without writing to any view.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.scanocr.BR;
import com.dranemex.module.scanocr.R;

/** Binds the PDF import layout; it keeps view references only. */
public class ActivityPdfDocumtntBindingImpl extends ActivityPdfDocumtntBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /** View id to slot, 1 through 3; slot 0 is the root LinearLayout. */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These slot numbers are the indexes the private constructor casts from. Changing one
        // without the other hands a field the wrong view or fails the cast.
        sViewsWithIds.put(R.id.public_toolbar_back, 1);
        sViewsWithIds.put(R.id.pdf_documents_recyclerview, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfDocumtntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is slot 0 for the root plus the three ids above, and it must stay one more
        // than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPdfDocumtntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 is the confirm
        // button, 2 the list and 1 the back button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root view so the view can lead
        // back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested. Since executeBindings writes no
        // view, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                // The field's all-ones starting value is overwritten here by the constructor's
                // call.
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
        // Returns true only for pdfDocumentViewModel. A value of another type fails the cast with
        // ClassCastException, while null is stored as is.
        if (BR.pdfDocumentViewModel == variableId) {
            setViewModel((com.dranemex.module.scanocr.mvvm.model.PdfDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dranemex.module.scanocr.mvvm.model.PdfDocumentViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind, so setting it changes
        // nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so a change never starts a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
