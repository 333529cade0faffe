/*
 * Declares the method a component calls to inject an InsightGeneratorActivity.
 */
package de.landetro.onboarding.insight;

public interface InsightGeneratorActivity_GeneratedInjector {
  void injectInsightGeneratorActivity(InsightGeneratorActivity insightGeneratorActivity);
}
