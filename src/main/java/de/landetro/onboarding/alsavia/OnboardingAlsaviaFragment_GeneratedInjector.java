package de.landetro.onboarding.alsavia;

/**
 * Entry point through which the component injects the fields of OnboardingAlsaviaFragment.
 */
public interface OnboardingAlsaviaFragment_GeneratedInjector {
  void injectOnboardingAlsaviaFragment(
      OnboardingAlsaviaFragment onboardingAlsaviaFragment);
}
