/*
 * Declares one method that takes a ManageDataFragment to have its members injected.
 */
package de.landetro.profile.managedata.presentation;

public interface ManageDataFragment_GeneratedInjector {
  void injectManageDataFragment(ManageDataFragment manageDataFragment);
}
