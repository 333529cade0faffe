/*
 * Declares the hook a component calls to fill the therapy fragment's fields.
 */
package de.landetro.treatment.treatmenttherapy;

public interface TreatmentTherapyFragment_GeneratedInjector {
  void injectTreatmentTherapyFragment(TreatmentTherapyFragment treatmentTherapyFragment);
}
