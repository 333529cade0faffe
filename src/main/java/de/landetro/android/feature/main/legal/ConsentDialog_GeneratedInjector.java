/*
 * Declares one method that takes a ConsentDialog so its dependencies can be injected.
 */
package de.landetro.android.feature.main.legal;

public interface ConsentDialog_GeneratedInjector {
  void injectConsentDialog(ConsentDialog consentDialog);

}
