/*
 * Builds the home screen's object graph for one FrameHomeActivity. The builder takes the app
 * component and the view, initialize wires providers from the repository manager through the model
 * to the presenter, and inject puts that presenter into the activity. The model and the presenter
 * are each created once per component and shared by every later inject call on it.
 */
package com.garmedex.frame.app.di.component;

import com.garmedex.frame.app.mvp.contract.GeneralSwitchListener;
import com.garmedex.frame.app.mvp.model.FrameHomeModel;
import com.garmedex.frame.app.mvp.model.FrameHomeModel_Factory;
import com.garmedex.frame.app.mvp.presenter.FrameHomePresenter;
import com.garmedex.frame.app.mvp.presenter.FrameHomePresenter_Factory;
import com.garmedex.frame.app.mvp.ui.activity.FrameHomeActivity;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Activity-scoped component of the home screen: one model and one presenter per instance, with
 * the view supplied at build time.
 */
public final class DaggerFrameHomeComponent implements FrameHomeComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<FrameHomeModel> frameHomeModelProvider;

  private javax.inject.Provider<GeneralSwitchListener> viewProvider;

  private javax.inject.Provider<FrameHomePresenter> frameHomePresenterProvider;

  private DaggerFrameHomeComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      GeneralSwitchListener viewParam) {

    // Every provider is set up once here, so inject can be called any number of times afterwards.
    initialize(appComponentParam, viewParam);
  }

  public static FrameHomeComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final GeneralSwitchListener viewParam) {
    // Asks the app component for the repository manager on each get; the model's DoubleCheck below
    // means that happens only once.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck keeps the first model it gets, so the presenter and any later caller share one
    // FrameHomeModel. This must be built before the presenter provider, which takes it as input.
    this.frameHomeModelProvider =
        dagger.internal.DoubleCheck.provider(
            FrameHomeModel_Factory.create(repositoryManagerProvider));
    // Wraps the view given to the builder; every get returns that same object.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.frameHomePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            FrameHomePresenter_Factory.create(frameHomeModelProvider, viewProvider));
  }

  /**
   * Sets the activity's mPresenter to the component's single presenter; the first call creates
   * both the model and the presenter.
   */
  private FrameHomeActivity injectFrameHomeActivity(FrameHomeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, frameHomePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FrameHomeActivity activity) {
    injectFrameHomeActivity(activity);
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the app component throws NullPointerException here instead
      // of reaching the model.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements FrameHomeComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private GeneralSwitchListener view;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GeneralSwitchListener view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FrameHomeComponent build() {
      // Throws IllegalStateException when appComponent or view was never set; the setters already
      // reject null.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, GeneralSwitchListener.class);
      return new DaggerFrameHomeComponent(appComponent, view);
    }
  }
}
