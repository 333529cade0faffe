/*
 * Builds CourseViewModel instances from a User provider and a DiscoverRepository provider. get
 * fetches one value from each provider and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory.
 */
package de.landetro.discover.ui.course;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.discover.repository.DiscoverRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<User> userProvider;

  private final Provider<DiscoverRepository> repositoryProvider;

  public CourseViewModel_Factory(Provider<User> userProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseViewModel get() {
    // The User is fetched before the repository, and both providers are queried on every call, so
    // each get yields a new ViewModel.
    return newInstance(userProvider.get(), repositoryProvider.get());
  }

  public static CourseViewModel_Factory create(Provider<User> userProvider,
      Provider<DiscoverRepository> repositoryProvider) {
    return new CourseViewModel_Factory(userProvider, repositoryProvider);
  }

  // Lets callers build the ViewModel directly from ready values, with no providers.
  public static CourseViewModel newInstance(User user, DiscoverRepository repository) {
    return new CourseViewModel(user, repository);
  }
}
