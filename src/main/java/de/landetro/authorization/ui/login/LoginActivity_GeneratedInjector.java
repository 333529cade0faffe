/*
 * Declares how a LoginActivity receives its injected fields.
 */
package de.landetro.authorization.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
