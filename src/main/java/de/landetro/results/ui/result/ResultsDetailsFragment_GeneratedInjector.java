/*
 * Declares the single method that injects dependencies into a ResultsDetailsFragment.
 */
package de.landetro.results.ui.result;

public interface ResultsDetailsFragment_GeneratedInjector {
  void injectResultsDetailsFragment(ResultsDetailsFragment resultsDetailsFragment);
}
