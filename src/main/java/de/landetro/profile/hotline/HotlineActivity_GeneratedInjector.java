/*
 * Entry point through which a component fills the injected fields of a HotlineActivity.
 */
package de.landetro.profile.hotline;

public interface HotlineActivity_GeneratedInjector {
  void injectHotlineActivity(HotlineActivity hotlineActivity);
}
