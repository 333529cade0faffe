/*
 * Fills a CourseActivity's fields after it is constructed. The constructor and create only store
 * the two providers. On each call, injectMembers fetches a UserFeatures and a LinkNavigator and
 * writes them into the instance, using BaseActivity_MembersInjector for the inherited field.
 */
package de.landetro.discover.ui.course;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public CourseActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CourseActivity> create(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    return new CourseActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // The inherited UserFeatures field is set before the navigator, and each provider is queried
    // once per injection.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Plain assignment to a package-visible field, with no null check.
  public static void injectNavigator(CourseActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
