/*
 * Supplies FrameHomePresenter instances. get pulls the model and the view from their providers at
 * call time and makes a new presenter each time. create only stores the providers, so nothing is
 * resolved until get, and the home component wraps this factory so that one presenter serves the
 * activity.
 */
package com.garmedex.frame.app.mvp.presenter;

import com.garmedex.frame.app.mvp.contract.GeneralSwitchListener;
import com.garmedex.frame.app.mvp.model.FrameHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrameHomePresenter_Factory implements Factory<FrameHomePresenter> {
  private final Provider<FrameHomeModel> modelProvider;

  private final Provider<GeneralSwitchListener> rootViewProvider;

  public FrameHomePresenter_Factory(Provider<FrameHomeModel> modelProvider,
      Provider<GeneralSwitchListener> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FrameHomePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static FrameHomePresenter_Factory create(Provider<FrameHomeModel> modelProvider,
      Provider<GeneralSwitchListener> rootViewProvider) {
    return new FrameHomePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static FrameHomePresenter newInstance(FrameHomeModel model,
      GeneralSwitchListener rootView) {
    return new FrameHomePresenter(model, rootView);
  }
}
