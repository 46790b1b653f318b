/*
 * Builds the history screen's object graph. The Builder collects the app-level component and the
 * view, and build() checks that both were supplied before it constructs the component. initialize
 * then chains the providers: the app's repository manager feeds the model, and the model plus the
 * view feed the presenter. inject hands that presenter to the activity through the base activity's
 * member injector. The model and presenter providers are wrapped so each object is created once
 * per component instance, while the view provider always returns the object given to the builder.
 */
package com.dranemex.module.picrestore.component;

import com.jess.arms.integration.IRepositoryManager;
import com.dranemex.module.picrestore.contract.PicRestoreHistoryView;
import com.dranemex.module.picrestore.mvp.model.PicRestoreHistoryModel;
import com.dranemex.module.picrestore.mvp.model.PicRestoreHistoryModel_Factory;
import com.dranemex.module.picrestore.mvp.presenter.PicRestoreHistoryPresenter;
import com.dranemex.module.picrestore.mvp.presenter.PicRestoreHistoryPresenter_Factory;
import com.dranemex.module.picrestore.mvp.ui.PicRestoreHistoryActivity;

public final class DaggerPicRestoreHistoryComponent implements PicRestoreHistoryComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PicRestoreHistoryModel> historyModelProvider;

  private javax.inject.Provider<PicRestoreHistoryView> historyViewProvider;

  private javax.inject.Provider<PicRestoreHistoryPresenter> historyPresenterProvider;

  /**
   * Private, so build() is the only way to get an instance, and both arguments have passed its
   * checks by then.
   */
  private DaggerPicRestoreHistoryComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      PicRestoreHistoryView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static PicRestoreHistoryComponent.PicRestoreHistoryComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final PicRestoreHistoryView viewParam) {
    // The adapter only keeps the AppComponent; repositoryManager() is read when a provider first
    // asks for it, not here.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck keeps the first model created and returns it on every later get, so this
    // component hands out a single model.
    this.historyModelProvider =
        dagger.internal.DoubleCheck.provider(
            PicRestoreHistoryModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the exact view object passed to the builder each time.
    this.historyViewProvider = dagger.internal.InstanceFactory.create(viewParam);
    // Built lazily from the cached model and the view on the first get; later gets return the same
    // presenter.
    this.historyPresenterProvider =
        dagger.internal.DoubleCheck.provider(
        PicRestoreHistoryPresenter_Factory.create(historyModelProvider, historyViewProvider));
  }

  private PicRestoreHistoryActivity injectPicRestoreHistoryActivity(
      PicRestoreHistoryActivity instance) {
    // The first injection triggers creation of the model and then the presenter; injecting the
    // same component again reuses both.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, historyPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PicRestoreHistoryActivity activity) {
    injectPicRestoreHistoryActivity(activity);
  }

  /**
   * Exposes the AppComponent's repository manager as a Provider so it can feed the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if appComponent.repositoryManager() returns null, instead of passing null on
      // to the model.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder
      implements PicRestoreHistoryComponent.PicRestoreHistoryComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PicRestoreHistoryView view;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException, at the moment it is passed in, not
      // later at build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PicRestoreHistoryView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PicRestoreHistoryComponent build() {
      // Throws IllegalStateException if view(...) was never called; the view is checked first, so
      // with both setters missing the error names the view.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PicRestoreHistoryView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPicRestoreHistoryComponent(appComponent, view);
    }
  }
}
