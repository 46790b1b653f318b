/*
 * Declares the OCR result screen's binding as eight non-null view references, set once by the
 * constructor from ActivityTextOcrBindingImpl's slots. It has no view-model field. Screens read
 * the public fields directly to reach the image, the text, the loading view and the action views.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView;

/** Typed references to the OCR result screen's views (hand-kept generated form); the arrow is also the toggle. */
public abstract class ActivityTextOcrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  /**
   * The copy, pdf, toggle and word fields are typed only as View. Callers can set clicks and
   * visibility on them but nothing specific to the widget underneath.
   */
  @NonNull
  public final View copyButton;

  @NonNull
  public final CommonLoadingView loading;

  @NonNull
  public final ImageView ocrImageView;

  @NonNull
  public final TextView ocrText;

  @NonNull
  public final View pdfButton;

  @NonNull
  public final View toggleButton;

  @NonNull
  public final View wordButton;

  protected ActivityTextOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, View copyButton, CommonLoadingView loading, ImageView ocrImageView,
      TextView ocrText, View pdfButton, View toggleButton, View wordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.copyButton = copyButton;
    this.loading = loading;
    this.ocrImageView = ocrImageView;
    this.ocrText = ocrText;
    this.pdfButton = pdfButton;
    this.toggleButton = toggleButton;
    this.wordButton = wordButton;
  }
}
