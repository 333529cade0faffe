/*
 * Sets a CourseCategoryFragment's navigator field from a LinkNavigator provider. The provider is
 * stored at construction and queried once per injectMembers call, so each fragment gets whatever
 * the provider returns at that moment.
 */
package de.landetro.discover.ui.category;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseCategoryFragment_MembersInjector implements MembersInjector<CourseCategoryFragment> {
  private final Provider<LinkNavigator> navigatorProvider;

  public CourseCategoryFragment_MembersInjector(Provider<LinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CourseCategoryFragment> create(
      Provider<LinkNavigator> navigatorProvider) {
    return new CourseCategoryFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(CourseCategoryFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  // Direct assignment with no check, so a null navigator is stored as is.
  public static void injectNavigator(CourseCategoryFragment instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
