/*
 * Declares the single method that injects dependencies into a ResultsFragment.
 */
package de.landetro.results.ui.overview;

public interface ResultsFragment_GeneratedInjector {
  void injectResultsFragment(ResultsFragment resultsFragment);
}
