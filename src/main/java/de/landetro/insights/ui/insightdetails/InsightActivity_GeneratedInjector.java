/*
 * Declares one entry point, injectInsightActivity, which accepts an InsightActivity to be
 * injected.
 */
package de.landetro.insights.ui.insightdetails;

public interface InsightActivity_GeneratedInjector {
  void injectInsightActivity(InsightActivity insightActivity);
}
