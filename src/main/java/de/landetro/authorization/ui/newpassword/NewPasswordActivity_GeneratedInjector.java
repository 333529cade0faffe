/*
 * Declares how a NewPasswordActivity receives its injected fields.
 */
package de.landetro.authorization.ui.newpassword;

public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
