/*
 * Declares how an EmailVerificationActivity receives its injected fields.
 */
package de.landetro.authorization.ui.emailverification;

public interface EmailVerificationActivity_GeneratedInjector {
  void injectEmailVerificationActivity(EmailVerificationActivity emailVerificationActivity);
}
