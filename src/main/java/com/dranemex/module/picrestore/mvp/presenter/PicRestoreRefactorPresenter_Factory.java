/*
 * Dagger factory for PicRestoreRefactorPresenter. The constructor, or create(), stores three
 * providers for the model, the view and the PicRestoreTool. Each get() reads all three and
 * forwards them to newInstance, which calls the presenter's constructor.
 */
package com.dranemex.module.picrestore.mvp.presenter;

import com.dranemex.module.picrestore.PicRestoreTool;
import com.dranemex.module.picrestore.contract.PicRestoreRefactorView;
import com.dranemex.module.picrestore.mvp.model.PicRestoreRefactorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicRestoreRefactorPresenter_Factory implements Factory<PicRestoreRefactorPresenter> {
  private final Provider<PicRestoreRefactorModel> modelProvider;

  private final Provider<PicRestoreRefactorView> rootViewProvider;

  private final Provider<PicRestoreTool> toolProvider;

  public PicRestoreRefactorPresenter_Factory(Provider<PicRestoreRefactorModel> modelProvider,
      Provider<PicRestoreRefactorView> rootViewProvider, Provider<PicRestoreTool> toolProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.toolProvider = toolProvider;
  }

  @Override
  public PicRestoreRefactorPresenter get() {
    // The arguments are read in constructor order: model, view, tool. This factory caches nothing,
    // so each call builds a new presenter.
    return newInstance(modelProvider.get(), rootViewProvider.get(), toolProvider.get());
  }

  public static PicRestoreRefactorPresenter_Factory create(
      Provider<PicRestoreRefactorModel> modelProvider,
      Provider<PicRestoreRefactorView> rootViewProvider, Provider<PicRestoreTool> toolProvider) {
    return new PicRestoreRefactorPresenter_Factory(modelProvider, rootViewProvider, toolProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the presenter without providers.
   */
  public static PicRestoreRefactorPresenter newInstance(PicRestoreRefactorModel model,
      PicRestoreRefactorView rootView, PicRestoreTool tool) {
    return new PicRestoreRefactorPresenter(model, rootView, tool);
  }
}
