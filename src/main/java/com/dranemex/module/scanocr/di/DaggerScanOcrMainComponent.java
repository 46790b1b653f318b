/*
 * Builds the object graph for the scan OCR fragments. The builder collects a view and an
 * AppComponent, initialize wires providers from them, and each inject method hands a fragment its
 * presenter. Services from AppComponent are reached through small adapter providers that call it
 * again on each get. The model and presenter are wrapped so that each is created once, on first
 * use, and then reused by every later injection from the same component instance. So a MgMater
 * fragment and a main fragment injected from one component receive the same presenter, bound to
 * the single view given to the builder.
 */
package com.dranemex.module.scanocr.di;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dranemex.module.scanocr.mvp.contract.IScanOcrMainView;
import com.dranemex.module.scanocr.mvp.model.ScanOcrMainFragmentModel;
import com.dranemex.module.scanocr.mvp.model.ScanOcrMainFragmentModel_Factory;
import com.dranemex.module.scanocr.mvp.presenter.ScanOcrMainFragmentPresenter;
import com.dranemex.module.scanocr.mvp.presenter.ScanOcrMainFragmentPresenter_Factory;
import com.dranemex.module.scanocr.mvp.ui.fragment.ScanOcrMainFragment;
import com.dranemex.module.scanocr.mvp.ui.fragment.ScanOcrMgMaterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerScanOcrMainComponent implements ScanOcrMainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ScanOcrMainFragmentModel> fragmentModelProvider;

  private Provider<IScanOcrMainView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ScanOcrMainFragmentPresenter> presenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both inputs
   * are set.
   */
  private DaggerScanOcrMainComponent(Builder builder) {

    initialize(builder);

  }

  public static ScanOcrMainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
     // Order matters here: each provider must exist before the factory that takes it is created,
     // so the AppComponent adapters and the model provider are set up before the presenter
     // factory.
     this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
     // DoubleCheck caches the first model built, and later get calls return that same model.
     this.fragmentModelProvider = DoubleCheck.provider(ScanOcrMainFragmentModel_Factory.create(repositoryManagerProvider));
     // The view is a fixed instance, returned as is on every get.
     this.viewProvider = InstanceFactory.create(builder.view);
     this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
     this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
     this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
     // The raw cast lets a Provider<ScanOcrMainFragmentModel> serve where a
     // Provider<IScanOcrMainModel> is expected, since Java generics are invariant and the model
     // implements that interface.
     this.presenterProvider = DoubleCheck.provider(ScanOcrMainFragmentPresenter_Factory.create((Provider) fragmentModelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void injectMgMaterFragment(ScanOcrMgMaterFragment scanOcrMgMaterFragment) {
    injectScanOcrMgMaterFragment(scanOcrMgMaterFragment);
  }

  @Override
  public void injectMainFragment(ScanOcrMainFragment mainFragment) {
    injectScanOcrMainFragment(mainFragment);
  }

  private ScanOcrMgMaterFragment injectScanOcrMgMaterFragment(ScanOcrMgMaterFragment instance) {
    // The first injection makes the cached provider build the presenter, and every later injection
    // from this component gets that same instance, whichever fragment type asks.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private ScanOcrMainFragment injectScanOcrMainFragment(ScanOcrMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ScanOcrMainComponent.Builder {
    private IScanOcrMainView view;

    private AppComponent appComponent;

    @Override
    public Builder view(IScanOcrMainView view) {
      // Null is rejected at once with a NullPointerException, not later at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanOcrMainComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, IScanOcrMainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanOcrMainComponent(this);
    }
  }

  /**
   * This adapter and the three below ask AppComponent again on each get; a null result throws
   * NullPointerException with the given message instead of reaching the factories.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
