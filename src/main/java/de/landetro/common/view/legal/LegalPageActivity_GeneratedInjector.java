/*
 * Declares the single entry point for injecting dependencies into a LegalPageActivity instance.
 */
package de.landetro.common.view.legal;

public interface LegalPageActivity_GeneratedInjector {
  void injectLegalPageActivity(LegalPageActivity legalPageActivity);
}
