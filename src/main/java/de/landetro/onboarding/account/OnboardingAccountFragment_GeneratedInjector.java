/*
 * Declares the hook a component implements to inject the account fragment.
 */
package de.landetro.onboarding.account;

public interface OnboardingAccountFragment_GeneratedInjector {
  void injectOnboardingAccountFragment(OnboardingAccountFragment fragment);
}
