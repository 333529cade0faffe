/*
 * Declares the hook through which dependencies are injected into MainActivity.
 */
package de.landetro.android.feature.main.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
