/*
 * Dagger factory for PicRestoreHistoryPresenter. It keeps one provider for the model and one for
 * the view, and each get() reads both and passes them to newInstance, which runs the presenter's
 * constructor.
 */
package com.dranemex.module.picrestore.mvp.presenter;

import com.dranemex.module.picrestore.contract.PicRestoreHistoryView;
import com.dranemex.module.picrestore.mvp.model.PicRestoreHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicRestoreHistoryPresenter_Factory implements Factory<PicRestoreHistoryPresenter> {
  private final Provider<PicRestoreHistoryModel> modelProvider;

  private final Provider<PicRestoreHistoryView> rootViewProvider;

  public PicRestoreHistoryPresenter_Factory(Provider<PicRestoreHistoryModel> modelProvider,
      Provider<PicRestoreHistoryView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PicRestoreHistoryPresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order. Both
    // providers are queried again on every call, so nothing is cached here.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static PicRestoreHistoryPresenter_Factory create(
      Provider<PicRestoreHistoryModel> modelProvider,
      Provider<PicRestoreHistoryView> rootViewProvider) {
    return new PicRestoreHistoryPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static PicRestoreHistoryPresenter newInstance(PicRestoreHistoryModel model,
      PicRestoreHistoryView rootView) {
    return new PicRestoreHistoryPresenter(model, rootView);
  }
}
