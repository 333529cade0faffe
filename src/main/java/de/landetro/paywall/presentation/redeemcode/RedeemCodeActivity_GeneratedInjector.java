/*
 * Declares the entry point through which the graph injects a RedeemCodeActivity.
 */
package de.landetro.paywall.presentation.redeemcode;

public interface RedeemCodeActivity_GeneratedInjector {
  void injectRedeemCodeActivity(RedeemCodeActivity view);
}
