/*
 * Dagger factory for PicRestoreHistoryModel. get() takes an IRepositoryManager from the stored
 * provider and passes it to newInstance, which calls the model's constructor, so every get() call
 * builds a new model.
 */
package com.dranemex.module.picrestore.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicRestoreHistoryModel_Factory implements Factory<PicRestoreHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PicRestoreHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PicRestoreHistoryModel get() {
    // The provider is asked again on each call, not once in the constructor.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PicRestoreHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PicRestoreHistoryModel_Factory(repositoryManagerProvider);
  }

  public static PicRestoreHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new PicRestoreHistoryModel(repositoryManager);
  }
}
