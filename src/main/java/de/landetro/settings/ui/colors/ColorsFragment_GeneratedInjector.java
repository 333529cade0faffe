/*
 * Declares the one method through which dependencies are injected into a ColorsFragment.
 */
package de.landetro.settings.ui.colors;

public interface ColorsFragment_GeneratedInjector {
  void injectColorsFragment(ColorsFragment colorsFragment);
}
