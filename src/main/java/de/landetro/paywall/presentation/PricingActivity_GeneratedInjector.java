/*
 * Declares the entry point through which the graph injects a PricingActivity.
 */
package de.landetro.paywall.presentation;

public interface PricingActivity_GeneratedInjector {
  void injectPricingActivity(PricingActivity view);
}
