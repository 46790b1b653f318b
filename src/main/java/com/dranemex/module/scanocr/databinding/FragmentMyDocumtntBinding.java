/*
 * Declares the document list's binding as seventeen non-null view references and a view-model
 * slot. The views cover two title layouts, the list and its empty layout, a row of action layouts
 * and the loading view, and the constructor sets each once. FragmentMyDocumtntBindingImpl finds
 * each view by id and passes it up, and the fragment then works through the public fields.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranemex.module.scanocr.mvvm.model.MyDocumentViewModel;
import com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView;

/**
 * Typed references to the document list's views; loadingView is id loading, tvAllSelect is
 * tv_all_seletc.
 */
public abstract class FragmentMyDocumtntBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomFunctionLayout;

  @NonNull
  public final RelativeLayout defaultTopTitleLayout;

  @NonNull
  public final LinearLayout documentDeleteLy;

  @NonNull
  public final TextView emptyAddBottom;

  @NonNull
  public final RelativeLayout filterToolbarBackRlyt;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ConstraintLayout myDocumentsEmptyCy;

  @NonNull
  public final RecyclerView myDocumentsRecyclerView;

  @NonNull
  public final RelativeLayout selectTopTitleLayout;

  @NonNull
  public final LinearLayout textExportDocxLy;

  @NonNull
  public final LinearLayout textExportImageLy;

  @NonNull
  public final LinearLayout textExportPdfLy;

  @NonNull
  public final LinearLayout textRenameImageLy;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSelectInfo;

  /**
   * Only the subclass's setViewModel writes this field, and neither class reads it back.
   */
  @Bindable
  protected MyDocumentViewModel mViewModel;

  /**
   * Parameters run in field order, which is alphabetical, not slot order, and the subclass's cast
   * list must follow exactly this order. Several neighbours share a type: the four export and
   * rename LinearLayouts, and the three trailing TextViews. Swapping two of them would still
   * compile and silently bind the wrong view.
   */
  protected FragmentMyDocumtntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomFunctionLayout, RelativeLayout defaultTopTitleLayout,
      LinearLayout documentDeleteLy, TextView emptyAddBottom, RelativeLayout filterToolbarBackRlyt,
      View lineBottom, CommonLoadingView loadingView, ConstraintLayout myDocumentsEmptyCy,
      RecyclerView myDocumentsRecyclerView, RelativeLayout selectTopTitleLayout,
      LinearLayout textExportDocxLy, LinearLayout textExportImageLy, LinearLayout textExportPdfLy,
      LinearLayout textRenameImageLy, TextView tvAllSelect, TextView tvClose, TextView tvSelectInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunctionLayout = bottomFunctionLayout;
    this.defaultTopTitleLayout = defaultTopTitleLayout;
    this.documentDeleteLy = documentDeleteLy;
    this.emptyAddBottom = emptyAddBottom;
    this.filterToolbarBackRlyt = filterToolbarBackRlyt;
    this.lineBottom = lineBottom;
    this.loadingView = loadingView;
    this.myDocumentsEmptyCy = myDocumentsEmptyCy;
    this.myDocumentsRecyclerView = myDocumentsRecyclerView;
    this.selectTopTitleLayout = selectTopTitleLayout;
    this.textExportDocxLy = textExportDocxLy;
    this.textExportImageLy = textExportImageLy;
    this.textExportPdfLy = textExportPdfLy;
    this.textRenameImageLy = textRenameImageLy;
    this.tvAllSelect = tvAllSelect;
    this.tvClose = tvClose;
    this.tvSelectInfo = tvSelectInfo;
  }
}
