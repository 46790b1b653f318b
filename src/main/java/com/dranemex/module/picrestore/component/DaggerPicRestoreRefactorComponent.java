/*
 * Builds the refactor screen's object graph in the same way as the history component, with one
 * extra shared object, a PicRestoreTool. The Builder takes the app component and the view, and
 * build() checks both. initialize wires repository manager → model, then creates a scoped tool
 * provider, and finally model + view + tool → presenter. inject gives the activity both the
 * presenter and the tool. Because the tool provider is wrapped in DoubleCheck, the activity and
 * the presenter receive the same tool instance within one component.
 */
package com.dranemex.module.picrestore.component;

import com.jess.arms.integration.IRepositoryManager;
import com.dranemex.module.picrestore.PicRestoreTool;
import com.dranemex.module.picrestore.contract.PicRestoreRefactorView;
import com.dranemex.module.picrestore.module.PicRestoreToolFactory;
import com.dranemex.module.picrestore.mvp.model.PicRestoreRefactorModel;
import com.dranemex.module.picrestore.mvp.model.PicRestoreRefactorModel_Factory;
import com.dranemex.module.picrestore.mvp.presenter.PicRestoreRefactorPresenter;
import com.dranemex.module.picrestore.mvp.presenter.PicRestoreRefactorPresenter_Factory;
import com.dranemex.module.picrestore.mvp.ui.PicRestoreRefactorActivity;
import com.dranemex.module.picrestore.mvp.ui.PicRestoreRefactorActivity_MembersInjector;

public final class DaggerPicRestoreRefactorComponent implements PicRestoreRefactorComponent {
  /**
   * Each provider field is assigned once in initialize and never replaced.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PicRestoreRefactorModel> refactorModelProvider;

  private javax.inject.Provider<PicRestoreRefactorView> refactorViewProvider;

  private javax.inject.Provider<PicRestoreTool> toolProvider;

  private javax.inject.Provider<PicRestoreRefactorPresenter> refactorPresenterProvider;

  private DaggerPicRestoreRefactorComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      PicRestoreRefactorView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static PicRestoreRefactorComponent.PicRestoreRefactorComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final PicRestoreRefactorView viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Cached after the first get, so every consumer in this component shares one model.
    this.refactorModelProvider =
        dagger.internal.DoubleCheck.provider(
            PicRestoreRefactorModel_Factory.create(repositoryManagerProvider));
    // Always yields the view object given to the builder.
    this.refactorViewProvider = dagger.internal.InstanceFactory.create(viewParam);
    // PicRestoreToolFactory.create() returns one shared factory whose get builds a new tool on
    // every call; the DoubleCheck wrapper is what limits this to one tool per component instance.
    this.toolProvider =
        dagger.internal.DoubleCheck.provider(
            PicRestoreToolFactory.create());
    // The presenter is created on its first get, pulling the cached model and tool; it must be
    // built after toolProvider is set, or it would capture a null provider.
    this.refactorPresenterProvider =
        dagger.internal.DoubleCheck.provider(
        PicRestoreRefactorPresenter_Factory.create(refactorModelProvider, refactorViewProvider, toolProvider));
  }

  private PicRestoreRefactorActivity injectPicRestoreRefactorActivity(
      PicRestoreRefactorActivity instance) {
    // The presenter is requested first, which creates the tool; the next line then gets that same
    // cached tool.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, refactorPresenterProvider.get());
    // Sets the activity's tool field to the instance the presenter already holds, so state kept in
    // the tool is seen by both.
    PicRestoreRefactorActivity_MembersInjector.injectTool(instance, toolProvider.get());
    return instance;
  }

  @Override
  public void inject(PicRestoreRefactorActivity activity) {
    injectPicRestoreRefactorActivity(activity);
  }

  /**
   * Adapts the AppComponent's repository manager into a Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if appComponent.repositoryManager() returns null.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder
      implements PicRestoreRefactorComponent.PicRestoreRefactorComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PicRestoreRefactorView view;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws NullPointerException immediately.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PicRestoreRefactorView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PicRestoreRefactorComponent build() {
      // Each missing setter call causes IllegalStateException; the view check runs first.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PicRestoreRefactorView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPicRestoreRefactorComponent(appComponent, view);
    }
  }
}
