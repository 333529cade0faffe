/*
 * Hilt's component implements this to fill BaseDetailsFragment's injected fields.
 */
package de.landetro.results.ui.result.details;

public interface BaseDetailsFragment_GeneratedInjector {
  void injectBaseDetailsFragment(BaseDetailsFragment baseDetailsFragment);
}
