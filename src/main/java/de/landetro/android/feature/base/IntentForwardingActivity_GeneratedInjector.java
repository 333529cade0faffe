/*
 * Declares the method that injects an IntentForwardingActivity's dependencies.
 */
package de.landetro.android.feature.base;

public interface IntentForwardingActivity_GeneratedInjector {
  void injectIntentForwardingActivity(IntentForwardingActivity intentForwardingActivity);
}
