package de.landetro.onboarding.insight;

/**
 * Entry point through which the component injects the fields of MeldaRexActivity.
 */
public interface MeldaRexActivity_GeneratedInjector {
  void injectMeldaRexActivity(MeldaRexActivity meldaRexActivity);
}
