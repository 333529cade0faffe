/*
 * Entry point through which a component fills the injected fields of a HotlineFragment.
 */
package de.landetro.profile.hotline;

public interface HotlineFragment_GeneratedInjector {
  void injectHotlineFragment(HotlineFragment hotlineFragment);
}
