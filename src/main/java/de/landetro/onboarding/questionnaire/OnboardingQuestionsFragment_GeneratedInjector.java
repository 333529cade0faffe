/*
 * Declares the method a component implements to inject OnboardingQuestionsFragment's members.
 */
package de.landetro.onboarding.questionnaire;

public interface OnboardingQuestionsFragment_GeneratedInjector {
  void injectOnboardingQuestionsFragment(OnboardingQuestionsFragment onboardingQuestionsFragment);
}
