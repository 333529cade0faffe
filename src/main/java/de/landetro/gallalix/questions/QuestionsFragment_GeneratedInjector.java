/*
 * Declares the hook that injects dependencies into a QuestionsFragment instance.
 */
package de.landetro.gallalix.questions;

public interface QuestionsFragment_GeneratedInjector {
  void injectQuestionsFragment(QuestionsFragment questionsFragment);
}
