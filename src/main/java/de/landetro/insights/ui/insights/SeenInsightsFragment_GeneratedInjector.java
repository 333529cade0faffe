/*
 * Declares one entry point, injectSeenInsightsFragment, which accepts a SeenInsightsFragment to be
 * injected.
 */
package de.landetro.insights.ui.insights;

public interface SeenInsightsFragment_GeneratedInjector {
  void injectSeenInsightsFragment(SeenInsightsFragment seenInsightsFragment);
}
