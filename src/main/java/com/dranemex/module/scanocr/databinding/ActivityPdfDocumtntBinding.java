/*
 * Declares the PDF import screen's binding as three non-null view references and a view-model
 * slot. The constructor sets each view once and nothing reassigns it.
 * ActivityPdfDocumtntBindingImpl finds the views in the inflated tree and passes them up, and
 * screens then use the public fields directly.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranemex.module.scanocr.mvvm.model.PdfDocumentViewModel;

/** Typed references to the PDF import screen's views. */
public abstract class ActivityPdfDocumtntBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView pdfDocumentsRecyclerview;

  @NonNull
  public final TextView publicToolbarBack;

  /**
   * Only the subclass's setViewModel writes this field, and neither class reads it.
   */
  @Bindable
  protected PdfDocumentViewModel mViewModel;

  protected ActivityPdfDocumtntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RecyclerView pdfDocumentsRecyclerview, TextView publicToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.pdfDocumentsRecyclerview = pdfDocumentsRecyclerview;
    this.publicToolbarBack = publicToolbarBack;
  }
}
