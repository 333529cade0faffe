/*
 * Declares one method that takes a StarterActivity so its dependencies can be injected.
 */
package de.landetro.android.feature.base;

public interface StarterActivity_GeneratedInjector {
  void injectStarterActivity(StarterActivity starterActivity);

}
