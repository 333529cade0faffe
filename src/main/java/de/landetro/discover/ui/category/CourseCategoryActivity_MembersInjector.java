/*
 * Fills a CourseCategoryActivity's fields after it is constructed. The constructor and create only
 * store the two providers, and nothing is fetched from them until injectMembers runs. On each
 * call, injectMembers pulls a UserFeatures and a LinkNavigator and writes them into the instance.
 */
package de.landetro.discover.ui.category;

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
public final class CourseCategoryActivity_MembersInjector implements MembersInjector<CourseCategoryActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public CourseCategoryActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CourseCategoryActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new CourseCategoryActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CourseCategoryActivity instance) {
    // The inherited UserFeatures field is set through the base activity's injector first, and then
    // the class's own navigator field is set.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Plain field assignment: the field must be visible to this package, and a null argument is
  // stored as is.
  public static void injectNavigator(CourseCategoryActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
