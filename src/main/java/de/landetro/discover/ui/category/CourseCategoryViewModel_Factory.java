/*
 * Builds CourseCategoryViewModel instances from a DiscoverRepository provider. get asks the
 * provider for a repository on every call and hands it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory, and newInstance can also be called with a
 * repository directly.
 */
package de.landetro.discover.ui.category;

import dagger.internal.Factory;

import de.landetro.discover.repository.DiscoverRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseCategoryViewModel_Factory implements Factory<CourseCategoryViewModel> {
  private final Provider<DiscoverRepository> repositoryProvider;

  public CourseCategoryViewModel_Factory(Provider<DiscoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseCategoryViewModel get() {
    // A new ViewModel is built on each call, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CourseCategoryViewModel_Factory create(
      Provider<DiscoverRepository> repositoryProvider) {
    return new CourseCategoryViewModel_Factory(repositoryProvider);
  }

  public static CourseCategoryViewModel newInstance(DiscoverRepository repository) {
    return new CourseCategoryViewModel(repository);
  }
}
