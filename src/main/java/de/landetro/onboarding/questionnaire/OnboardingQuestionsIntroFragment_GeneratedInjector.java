/*
 * Declares the single method a component implements to inject OnboardingQuestionsIntroFragment's
 * members.
 */
package de.landetro.onboarding.questionnaire;

public interface OnboardingQuestionsIntroFragment_GeneratedInjector {
  void injectOnboardingQuestionsIntroFragment(
      OnboardingQuestionsIntroFragment onboardingQuestionsIntroFragment);
}
