/*
 * Writes the presenter's three injected fields directly. The fields are package-private, so this
 * class has to stay in the presenter's package. Each setter assigns its value without checks, and
 * its annotation names the exact field it fills.
 */
package com.dranemex.module.scanocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOcrMainFragmentPresenter_MembersInjector {
  @InjectedFieldSignature("com.dranemex.module.scanocr.mvp.presenter.ScanOcrMainFragmentPresenter.mErrorHandler")
  public static void setErrorHandler(ScanOcrMainFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Null is stored as given; rejecting a null from AppComponent is left to the factory's
    // providers.
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.dranemex.module.scanocr.mvp.presenter.ScanOcrMainFragmentPresenter.mAppManager")
  public static void setAppManager(ScanOcrMainFragmentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.dranemex.module.scanocr.mvp.presenter.ScanOcrMainFragmentPresenter.mApplication")
  public static void setApplication(ScanOcrMainFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
