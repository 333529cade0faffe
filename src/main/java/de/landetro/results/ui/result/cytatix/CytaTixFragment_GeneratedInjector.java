package de.landetro.results.ui.result.cytatix;

/**
 * Hilt's component implements this to fill CytaTixFragment's injected fields.
 */
public interface CytaTixFragment_GeneratedInjector {
  void injectCytaTixFragment(CytaTixFragment cytaTixFragment);
}
