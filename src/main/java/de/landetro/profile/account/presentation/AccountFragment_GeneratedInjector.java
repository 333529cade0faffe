/*
 * Declares the one method that a component uses to fill an AccountFragment's dependencies.
 */
package de.landetro.profile.account.presentation;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
