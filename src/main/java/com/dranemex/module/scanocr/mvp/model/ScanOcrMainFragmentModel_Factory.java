/*
 * Creates ScanOcrMainFragmentModel instances on demand from a repository manager provider; create
 * wraps the provider, and each get builds a model through newInstance.
 */
package com.dranemex.module.scanocr.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanOcrMainFragmentModel_Factory implements Factory<ScanOcrMainFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ScanOcrMainFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ScanOcrMainFragmentModel get() {
    // Every get builds a new model and fetches the repository manager again; single-instance reuse
    // comes only from the caching wrapper the component puts around this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ScanOcrMainFragmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ScanOcrMainFragmentModel_Factory(repositoryManagerProvider);
  }

  public static ScanOcrMainFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanOcrMainFragmentModel(repositoryManager);
  }
}
