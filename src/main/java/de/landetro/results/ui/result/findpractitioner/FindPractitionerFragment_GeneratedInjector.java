/*
 * Hilt's component implements this to fill FindPractitionerFragment's injected fields.
 */
package de.landetro.results.ui.result.findpractitioner;

public interface FindPractitionerFragment_GeneratedInjector {
  void injectFindPractitionerFragment(FindPractitionerFragment findPractitionerFragment);
}
