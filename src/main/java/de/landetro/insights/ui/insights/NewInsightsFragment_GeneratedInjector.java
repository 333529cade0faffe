/*
 * Declares one entry point, injectNewInsightsFragment, which accepts a NewInsightsFragment to be
 * injected.
 */
package de.landetro.insights.ui.insights;

public interface NewInsightsFragment_GeneratedInjector {
  void injectNewInsightsFragment(NewInsightsFragment newInsightsFragment);
}
