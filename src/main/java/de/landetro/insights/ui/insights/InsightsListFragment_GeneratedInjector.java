/*
 * Declares one entry point, injectInsightsListFragment, which accepts an InsightsListFragment to
 * be injected.
 */
package de.landetro.insights.ui.insights;

public interface InsightsListFragment_GeneratedInjector {
  void injectInsightsListFragment(InsightsListFragment insightsListFragment);
}
