/*
 * Declares the method a component calls to inject an OnboardingLegalFragment.
 */
package de.landetro.onboarding.legal;

public interface OnboardingLegalFragment_GeneratedInjector {
  void injectOnboardingLegalFragment(OnboardingLegalFragment onboardingLegalFragment);
}
