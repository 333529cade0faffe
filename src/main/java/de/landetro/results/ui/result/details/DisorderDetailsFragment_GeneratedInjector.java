/*
 * Hilt's component implements this to fill DisorderDetailsFragment's injected fields.
 */
package de.landetro.results.ui.result.details;

public interface DisorderDetailsFragment_GeneratedInjector {
  void injectDisorderDetailsFragment(DisorderDetailsFragment disorderDetailsFragment);
}
