/*
 * Holds final references to every id-bearing view of the filter screen, plus a bindable
 * FilterViewModel, so the screen's code can reach views without lookups. The views arrive through
 * the protected constructor, which ActivityFilterBindingImpl fills from its bindings array. The
 * parameter order must stay matched to that call, because many parameters share a view type and a
 * swap still compiles. pictureCropped and pictureFiltered name the same PhotoView.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranemex.module.scanocr.docdetect.filter.model.FilterViewModel;
import com.dranemex.module.scanocr.docdetect.view.CropImageView;
import com.dranemex.module.scanocr.photoview.PhotoView;
import com.garmedex.armscomponent.commonres.widget.cornerview.CommonLoadingView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomFunctionLayout;

  /**
   * Bound from the view with id crop, not from an id matching the field name.
   */
  @NonNull
  public final Button cropButton;

  @NonNull
  public final LinearLayout cropAllLy;

  @NonNull
  public final ImageView cropAllLyImg;

  @NonNull
  public final TextView cropAllLyText;

  @NonNull
  public final LinearLayout cropAutoLy;

  @NonNull
  public final ImageView cropAutoLyImg;

  @NonNull
  public final TextView cropAutoLyText;

  /**
   * Comes from crop_bartitle_tv; filterBartitleTv is a separate TextView from filter_bartitle_tv.
   */
  @NonNull
  public final TextView cropBartitleTv;

  @NonNull
  public final ConstraintLayout cropBottomFunctionContainer;

  @NonNull
  public final LinearLayout cropBottomFunctionLayout;

  @NonNull
  public final TextView cropFilterAutoLyText;

  @NonNull
  public final ConstraintLayout cropFilterBottomFunctionContainer;

  @NonNull
  public final ConstraintLayout cropFilterContainer;

  /**
   * Both Lottie views are distinct: cropFiltered is bound from crop_filtered and cropScaning from
   * crop_scaning.
   */
  @NonNull
  public final LottieAnimationView cropFiltered;

  @NonNull
  public final LinearLayout cropLeftLy;

  @NonNull
  public final ConstraintLayout cropPicContainer;

  @NonNull
  public final LinearLayout cropRightLy;

  @NonNull
  public final LottieAnimationView cropScaning;

  @NonNull
  public final TextView filterAddWatermarkTv;

  @NonNull
  public final TextView filterBartitleTv;

  @NonNull
  public final LinearLayout filterDocxLy;

  @NonNull
  public final LinearLayout filterOcrLy;

  @NonNull
  public final LinearLayout filterPdfLy;

  @NonNull
  public final RelativeLayout filterToolbarBackRlyt;

  @NonNull
  public final RelativeLayout filterToolbarRlyt;

  @NonNull
  public final LinearLayout filterWatermarkLy;

  /**
   * Bound from the view with id loading.
   */
  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final LinearLayout nextConfirmLy;

  @NonNull
  public final LinearLayout nextSaveLy;

  @NonNull
  public final TextView noNetworkToastTv;

  @NonNull
  public final TextView paperDesc;

  /**
   * Holds the same PhotoView as pictureFiltered (slot 8, picture_cropped); the cropping image is
   * the separate CropImageView in pictureCropping.
   */
  @NonNull
  public final PhotoView pictureCropped;

  /** The filter-mode picture (picture_cropped) under the name FilterActivity reads. */
  @NonNull
  public final PhotoView pictureFiltered;

  @NonNull
  public final CropImageView pictureCropping;

  @NonNull
  public final ShapeableImageView pictureWatermark;

  /**
   * Bound from the view with id save.
   */
  @NonNull
  public final Button saveButton;

  /**
   * Set through ActivityFilterBindingImpl.setViewModel; no view reads it during binding.
   */
  @Bindable
  protected FilterViewModel viewModel;

  /**
   * Parameters must stay in the same order as the casts in ActivityFilterBindingImpl. Many share a
   * type, for example twelve LinearLayouts, so a swap compiles and silently binds the wrong view.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomFunctionLayout, Button cropButton, LinearLayout cropAllLy,
      ImageView cropAllLyImg, TextView cropAllLyText, LinearLayout cropAutoLy,
      ImageView cropAutoLyImg, TextView cropAutoLyText, TextView cropBartitleTv,
      ConstraintLayout cropBottomFunctionContainer, LinearLayout cropBottomFunctionLayout,
      TextView cropFilterAutoLyText, ConstraintLayout cropFilterBottomFunctionContainer,
      ConstraintLayout cropFilterContainer, LottieAnimationView cropFiltered,
      LinearLayout cropLeftLy, ConstraintLayout cropPicContainer, LinearLayout cropRightLy,
      LottieAnimationView cropScaning, TextView filterAddWatermarkTv, TextView filterBartitleTv,
      LinearLayout filterDocxLy, LinearLayout filterOcrLy, LinearLayout filterPdfLy,
      RelativeLayout filterToolbarBackRlyt, RelativeLayout filterToolbarRlyt,
      LinearLayout filterWatermarkLy, CommonLoadingView loadingView, LinearLayout nextConfirmLy,
      LinearLayout nextSaveLy, TextView noNetworkToastTv, TextView paperDesc,
      PhotoView pictureCropped, CropImageView pictureCropping, ShapeableImageView pictureWatermark,
      Button saveButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ActivityFilterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFunctionLayout = bottomFunctionLayout;
    this.cropButton = cropButton;
    this.cropAllLy = cropAllLy;
    this.cropAllLyImg = cropAllLyImg;
    this.cropAllLyText = cropAllLyText;
    this.cropAutoLy = cropAutoLy;
    this.cropAutoLyImg = cropAutoLyImg;
    this.cropAutoLyText = cropAutoLyText;
    this.cropBartitleTv = cropBartitleTv;
    this.cropBottomFunctionContainer = cropBottomFunctionContainer;
    this.cropBottomFunctionLayout = cropBottomFunctionLayout;
    this.cropFilterAutoLyText = cropFilterAutoLyText;
    this.cropFilterBottomFunctionContainer = cropFilterBottomFunctionContainer;
    this.cropFilterContainer = cropFilterContainer;
    this.cropFiltered = cropFiltered;
    this.cropLeftLy = cropLeftLy;
    this.cropPicContainer = cropPicContainer;
    this.cropRightLy = cropRightLy;
    this.cropScaning = cropScaning;
    this.filterAddWatermarkTv = filterAddWatermarkTv;
    this.filterBartitleTv = filterBartitleTv;
    this.filterDocxLy = filterDocxLy;
    this.filterOcrLy = filterOcrLy;
    this.filterPdfLy = filterPdfLy;
    this.filterToolbarBackRlyt = filterToolbarBackRlyt;
    this.filterToolbarRlyt = filterToolbarRlyt;
    this.filterWatermarkLy = filterWatermarkLy;
    this.loadingView = loadingView;
    this.nextConfirmLy = nextConfirmLy;
    this.nextSaveLy = nextSaveLy;
    this.noNetworkToastTv = noNetworkToastTv;
    this.paperDesc = paperDesc;
    this.pictureCropped = pictureCropped;
    // Both fields point at one object, so any image, visibility or zoom set through either one is
    // seen through the other.
    this.pictureFiltered = pictureCropped;
    this.pictureCropping = pictureCropping;
    this.pictureWatermark = pictureWatermark;
    this.saveButton = saveButton;
  }
}
