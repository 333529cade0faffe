/*
 * Declares the single method that injects dependencies into a ResultGeneratorActivity.
 */
package de.landetro.results.ui.generator;

public interface ResultGeneratorActivity_GeneratedInjector {
  void injectResultGeneratorActivity(ResultGeneratorActivity resultGeneratorActivity);
}
