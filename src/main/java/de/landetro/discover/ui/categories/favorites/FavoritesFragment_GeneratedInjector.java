/*
 * Declares the single method through which a FavoritesFragment receives its injected dependencies.
 */
package de.landetro.discover.ui.categories.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment fragment);
}
