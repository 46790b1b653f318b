/*
 * Declares the binding for one PDF viewer page as a single non-null ImageView with no variables.
 * The constructor sets it once from PdfPageBindingImpl's slot 1, and callers put the page picture
 * into it directly.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One page of the PDF viewer: the page's picture. */
public abstract class PdfPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected PdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
