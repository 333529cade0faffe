/*
 * Declares how a ForgotPasswordActivity receives its injected fields.
 */
package de.landetro.authorization.ui.forgotpassword;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
