package de.landetro.selmevo.presentation;

/**
 * Entry point the component uses to inject a SelmevoActivity.
 */
public interface SelmevoActivity_GeneratedInjector {
  void injectSelmevoActivity(SelmevoActivity selmevoActivity);
}
