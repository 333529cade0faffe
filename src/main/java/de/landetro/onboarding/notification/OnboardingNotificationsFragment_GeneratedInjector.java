/*
 * Declares the one method a component implements to inject OnboardingNotificationsFragment's
 * members.
 */
package de.landetro.onboarding.notification;

public interface OnboardingNotificationsFragment_GeneratedInjector {
  void injectOnboardingNotificationsFragment(
      OnboardingNotificationsFragment onboardingNotificationsFragment);
}
