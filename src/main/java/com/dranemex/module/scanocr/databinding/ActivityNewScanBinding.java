/*
 * Holds final references to the scan screen's fifteen id-bearing views, including the camera
 * PreviewView, the TabLayout and the ViewPager2, plus a bindable ScanViewModel. The protected
 * constructor assigns each parameter to the field of the same name. ActivityNewScanBindingImpl
 * supplies the views, cast from its bindings array, in this exact parameter order.
 */
package com.dranemex.module.scanocr.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dranemex.module.scanocr.docdetect.model.ScanViewModel;

public abstract class ActivityNewScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoIdentify;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final FrameLayout cameraPreviewContainer;

  @NonNull
  public final TextView cameraToastTv;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final LinearLayout importGalleryLy;

  @NonNull
  public final LinearLayout importPdfLy;

  /**
   * The only AppCompatImageView here, so it is not interchangeable with the four plain ImageView
   * parameters.
   */
  @NonNull
  public final AppCompatImageView ivBoundingBox;

  @NonNull
  public final ImageView publicToolbarBack;

  @NonNull
  public final ConstraintLayout publicToolbarRlyt;

  @NonNull
  public final ImageView shut;

  @NonNull
  public final PreviewView svCamera;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Filled by ActivityNewScanBindingImpl.setViewModel; nothing in the binding reads it.
   */
  @Bindable
  protected ScanViewModel viewModel;

  /**
   * Several parameters share a type: four ImageViews, two ConstraintLayouts, two FrameLayouts and
   * two LinearLayouts. Reordering them without the matching call still compiles but binds the
   * wrong views.
   */
  protected ActivityNewScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoIdentify, ConstraintLayout bottomPanel, FrameLayout cameraPreviewContainer,
      TextView cameraToastTv, ImageView flash, LinearLayout importGalleryLy,
      LinearLayout importPdfLy, AppCompatImageView ivBoundingBox, ImageView publicToolbarBack,
      ConstraintLayout publicToolbarRlyt, ImageView shut, PreviewView svCamera, TabLayout tabLayout,
      FrameLayout topLayout, ViewPager2 viewPager) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoIdentify = autoIdentify;
    this.bottomPanel = bottomPanel;
    this.cameraPreviewContainer = cameraPreviewContainer;
    this.cameraToastTv = cameraToastTv;
    this.flash = flash;
    this.importGalleryLy = importGalleryLy;
    this.importPdfLy = importPdfLy;
    this.ivBoundingBox = ivBoundingBox;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarRlyt = publicToolbarRlyt;
    this.shut = shut;
    this.svCamera = svCamera;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }
}
