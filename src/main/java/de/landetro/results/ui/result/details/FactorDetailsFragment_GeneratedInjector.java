/*
 * Hilt's component implements this to fill FactorDetailsFragment's injected fields.
 */
package de.landetro.results.ui.result.details;

public interface FactorDetailsFragment_GeneratedInjector {
  void injectFactorDetailsFragment(FactorDetailsFragment factorDetailsFragment);
}
