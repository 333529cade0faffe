/*
 * Declares the hook that injects dependencies into an AlsaviaFragment instance.
 */
package de.landetro.gallalix.alsavia;

public interface AlsaviaFragment_GeneratedInjector {
  void injectAlsaviaFragment(AlsaviaFragment alsaviaFragment);
}
