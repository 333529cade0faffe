/*
 * Injects an ExercisePreviewActivity in two steps, first UserFeatures and then a LinkNavigator.
 * UserFeatures goes through BaseActivity_MembersInjector.injectUserFeatures. The LinkNavigator is
 * written straight to the activity's navigator field. Each provider is resolved at the moment
 * injectMembers runs.
 */
package de.landetro.settings.ui.exercisepreview;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class ExercisePreviewActivity_MembersInjector implements MembersInjector<ExercisePreviewActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public ExercisePreviewActivity_MembersInjector(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ExercisePreviewActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new ExercisePreviewActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ExercisePreviewActivity instance) {
    // The userFeatures injection is delegated rather than assigned here, so any change to how that
    // field is set happens in BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ExercisePreviewActivity instance, LinkNavigator navigator) {
    // This is a direct field write, so the navigator field must not be private or the assignment
    // would not compile.
    instance.navigator = navigator;
  }
}
