/*
 * Builds ScanOcrMainFragmentPresenter instances. The constructor receives the model and the view,
 * and then the error handler, app manager and application are written into its fields through the
 * members injector. create and the public constructor only store the five providers; nothing is
 * resolved until get is called.
 */
package com.dranemex.module.scanocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainModel;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOcrMainFragmentPresenter_Factory implements Factory<ScanOcrMainFragmentPresenter> {
  private final Provider<IScanOcrMainModel> modelProvider;

  private final Provider<IScanOcrMainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ScanOcrMainFragmentPresenter_Factory(Provider<IScanOcrMainModel> modelProvider,
      Provider<IScanOcrMainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanOcrMainFragmentPresenter get() {
    // Constructor injection runs first, so the three injected fields are still null while the
    // constructor and field initializers run.
    ScanOcrMainFragmentPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each call to get resolves all five providers again and builds a new presenter;
    // single-instance reuse comes from the component's caching wrapper.
    ScanOcrMainFragmentPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ScanOcrMainFragmentPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    ScanOcrMainFragmentPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ScanOcrMainFragmentPresenter_Factory create(
      Provider<IScanOcrMainModel> modelProvider, Provider<IScanOcrMainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ScanOcrMainFragmentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * newInstance skips field injection, so a presenter made only through it has a null error
   * handler, app manager and application.
   */
  public static ScanOcrMainFragmentPresenter newInstance(IScanOcrMainModel model,
      IScanOcrMainView rootView) {
    return new ScanOcrMainFragmentPresenter(model, rootView);
  }
}
