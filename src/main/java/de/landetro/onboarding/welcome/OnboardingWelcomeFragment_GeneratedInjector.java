/*
 * Declares the method a component implements to inject OnboardingWelcomeFragment's members.
 */
package de.landetro.onboarding.welcome;

public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment);
}
