/*
 * Declares the single entry point through which a component fills a SignupActivity's injected
 * fields.
 */
package de.landetro.authorization.ui.signup;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
