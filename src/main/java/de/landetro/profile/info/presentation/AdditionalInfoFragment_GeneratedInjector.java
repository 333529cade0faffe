/*
 * Entry point through which a component fills the injected fields of an AdditionalInfoFragment.
 */
package de.landetro.profile.info.presentation;

public interface AdditionalInfoFragment_GeneratedInjector {
  void injectAdditionalInfoFragment(AdditionalInfoFragment additionalInfoFragment);
}
