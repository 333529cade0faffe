/*
 * One-method interface through which a component injects a GenericTreatmentInfoFragment's members.
 */
package de.landetro.treatment.genericinfo;

public interface GenericTreatmentInfoFragment_GeneratedInjector {
  void injectGenericTreatmentInfoFragment(GenericTreatmentInfoFragment genericTreatmentInfoFragment);
}
