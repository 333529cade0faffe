/*
 * Declares the hook a component calls to fill the partner-page fragment's fields.
 */
package de.landetro.treatment.partnerpage;

public interface TreatmentBetterHelpFragment_GeneratedInjector {
  void injectTreatmentBetterHelpFragment(TreatmentBetterHelpFragment treatmentBetterHelpFragment);
}
