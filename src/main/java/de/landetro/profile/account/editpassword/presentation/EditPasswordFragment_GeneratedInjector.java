/*
 * Declares the method a component implements to fill the injected fields of an
 * EditPasswordFragment.
 */
package de.landetro.profile.account.editpassword.presentation;

public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
