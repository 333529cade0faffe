package de.landetro.onboarding.gallalix;

/**
 * Entry point through which the component injects the fields of OnboardingGallalixFragment.
 */
public interface OnboardingGallalixFragment_GeneratedInjector {
  void injectOnboardingGallalixFragment(
      OnboardingGallalixFragment onboardingGallalixFragment);
}
