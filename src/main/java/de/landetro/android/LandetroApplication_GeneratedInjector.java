/*
 * Declares the hook through which a component injects a LandetroApplication instance.
 */
package de.landetro.android;

public interface LandetroApplication_GeneratedInjector {
  void injectLandetroApplication(LandetroApplication landetroApplication);
}
