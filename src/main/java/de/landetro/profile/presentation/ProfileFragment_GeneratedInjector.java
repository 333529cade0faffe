/*
 * Declares one method that takes a ProfileFragment to have its members injected.
 */
package de.landetro.profile.presentation;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
