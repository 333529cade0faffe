/*
 * Declares the hook that injects dependencies into a GallalixActivity instance.
 */
package de.landetro.gallalix.gallalix;

public interface GallalixActivity_GeneratedInjector {
  void injectGallalixActivity(GallalixActivity gallalixActivity);
}
