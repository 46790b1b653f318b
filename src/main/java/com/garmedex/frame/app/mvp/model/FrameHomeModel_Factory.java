/*
 * Supplies FrameHomeModel instances to the home component. get reads the repository manager from
 * its provider at that moment and creates a new model on each call, so any reuse of one model
 * comes from the caller's caching, not from here.
 */
package com.garmedex.frame.app.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrameHomeModel_Factory implements Factory<FrameHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FrameHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FrameHomeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FrameHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FrameHomeModel_Factory(repositoryManagerProvider);
  }

  public static FrameHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new FrameHomeModel(repositoryManager);
  }
}
