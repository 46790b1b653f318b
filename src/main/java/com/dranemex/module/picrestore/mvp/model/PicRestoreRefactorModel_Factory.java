/*
 * Dagger factory for PicRestoreRefactorModel. create() wraps a repository-manager provider, and
 * get() reads that provider and calls newInstance, so each get() returns a newly constructed
 * model.
 */
package com.dranemex.module.picrestore.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicRestoreRefactorModel_Factory implements Factory<PicRestoreRefactorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PicRestoreRefactorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PicRestoreRefactorModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PicRestoreRefactorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PicRestoreRefactorModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static, so code that already holds an IRepositoryManager can build the model directly without
   * a provider.
   */
  public static PicRestoreRefactorModel newInstance(IRepositoryManager repositoryManager) {
    return new PicRestoreRefactorModel(repositoryManager);
  }
}
