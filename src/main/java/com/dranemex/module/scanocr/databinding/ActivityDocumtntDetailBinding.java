/*
 * Holds final references to the document detail screen's views, which the protected constructor
 * fills once when the data binding layer calls it. The same binding holds an image view next to
 * the PDF containers and the page counter, matching the two document types a Document can have.
 * The bindable mViewModel slot carries the DocumentDetailViewModel.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranemex.module.scanocr.mvvm.model.DocumentDetailViewModel;
import com.dranemex.module.scanocr.photoview.PhotoView;
import com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView;

/**
 * Typed references to the document detail screen's views, under the names the activity reads
 * (its buttons by meaning, not by id).
 */
public abstract class ActivityDocumtntDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomFunctionLayout;

  /**
   * Only the field name is shared with the crop screen's binding. This field is its own TextView
   * in this layout.
   */
  @NonNull
  public final TextView cropAutoLyText;

  /** document_rename_ly */
  @NonNull
  public final LinearLayout renameButton;

  /** image_documents_view */
  @NonNull
  public final PhotoView documentImage;

  /** loading */
  @NonNull
  public final CommonLoadingView loadingView;

  /** pdf_documents_page_view */
  @NonNull
  public final FrameLayout pdfPageInfoLayout;

  /** pdf_documents_view */
  @NonNull
  public final FrameLayout pdfContainer;

  /** pdf_documents_view_cy */
  @NonNull
  public final ConstraintLayout pdfLayout;

  /**
   * Keeps its id-derived name, unlike the buttons renamed by meaning, so callers read the title as
   * pdfdetailBartitleTv.
   */
  @NonNull
  public final TextView pdfdetailBartitleTv;

  /** pdfdetail_toolbar_back_rlyt */
  @NonNull
  public final RelativeLayout backButton;

  /**
   * Also keeps its id-derived name. It is a RelativeLayout like backButton, so the two can be
   * swapped without a compile error.
   */
  @NonNull
  public final RelativeLayout pdfdetailToolbarRlyt;

  /** text_export_docx_ly */
  @NonNull
  public final LinearLayout exportWordButton;

  /** text_export_image_ly */
  @NonNull
  public final LinearLayout saveImageButton;

  /** text_export_ocr_ly */
  @NonNull
  public final LinearLayout extractTextButton;

  /** text_export_pdf_ly */
  @NonNull
  public final LinearLayout exportPdfButton;

  /** tvCounter */
  @NonNull
  public final TextView pageCounterText;

  /**
   * Assigned by subclasses. Layout binding expressions read the detail view model through this
   * slot.
   */
  @Bindable
  protected DocumentDetailViewModel mViewModel;

  /**
   * Parameters must follow field order. Six LinearLayouts, three TextViews, two FrameLayouts and
   * two RelativeLayouts share types, so a swap such as exportPdfButton with exportWordButton
   * compiles but gives the activity the wrong button.
   */
  protected ActivityDocumtntDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomFunctionLayout, TextView cropAutoLyText, LinearLayout renameButton,
      PhotoView documentImage, CommonLoadingView loadingView, FrameLayout pdfPageInfoLayout,
      FrameLayout pdfContainer, ConstraintLayout pdfLayout, TextView pdfdetailBartitleTv,
      RelativeLayout backButton, RelativeLayout pdfdetailToolbarRlyt, LinearLayout exportWordButton,
      LinearLayout saveImageButton, LinearLayout extractTextButton, LinearLayout exportPdfButton,
      TextView pageCounterText) {
    // Runs before any field assignment, as Java requires. It passes the binding component, root
    // and observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunctionLayout = bottomFunctionLayout;
    this.cropAutoLyText = cropAutoLyText;
    // From here on, a field named by meaning receives the view whose layout id its doc comment
    // gives, so renameButton is handed the document_rename_ly view.
    this.renameButton = renameButton;
    this.documentImage = documentImage;
    this.loadingView = loadingView;
    this.pdfPageInfoLayout = pdfPageInfoLayout;
    this.pdfContainer = pdfContainer;
    this.pdfLayout = pdfLayout;
    this.pdfdetailBartitleTv = pdfdetailBartitleTv;
    this.backButton = backButton;
    this.pdfdetailToolbarRlyt = pdfdetailToolbarRlyt;
    this.exportWordButton = exportWordButton;
    this.saveImageButton = saveImageButton;
    this.extractTextButton = extractTextButton;
    this.exportPdfButton = exportPdfButton;
    this.pageCounterText = pageCounterText;
  }
}
