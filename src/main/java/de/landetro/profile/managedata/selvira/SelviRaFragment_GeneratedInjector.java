/*
 * Declares one method that takes a SelviRaFragment to have its members injected.
 */
package de.landetro.profile.managedata.selvira;

public interface SelviRaFragment_GeneratedInjector {
  void injectSelviRaFragment(SelviRaFragment selviRaFragment);
}
