/*
 * Declares the single method that injects dependencies into an OnboardingActivity.
 */
package de.landetro.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
