/*
 * Declares the hook through which dependencies are injected into UserToolTestActivity.
 */
package de.landetro.android.feature.usertooltest.ui;

public interface UserToolTestActivity_GeneratedInjector {
  void injectUserToolTestActivity(UserToolTestActivity userToolTestActivity);
}
