/*
 * Declares the method through which a Hilt component injects a DiscoverFragment.
 */
package de.landetro.discover.ui.categories;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
