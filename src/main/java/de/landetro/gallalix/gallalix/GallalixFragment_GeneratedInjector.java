/*
 * Declares the hook that injects dependencies into a GallalixFragment instance.
 */
package de.landetro.gallalix.gallalix;

public interface GallalixFragment_GeneratedInjector {
  void injectGallalixFragment(GallalixFragment gallalixFragment);
}
