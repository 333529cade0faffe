/*
 * Hands Dagger a RemoteConfigTestTool by calling ApplicationModule.provideRemoteConfigTestTool.
 * get() and the static helper share that one path, and nothing is cached, so each get() asks the
 * module again.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.utils.RemoteConfigTestTool;

public final class ApplicationModule_ProvideRemoteConfigTestToolFactory implements Factory<RemoteConfigTestTool> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteConfigTestToolFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigTestTool get() {
    return provideRemoteConfigTestTool(module);
  }

  public static ApplicationModule_ProvideRemoteConfigTestToolFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteConfigTestToolFactory(module);
  }

  public static RemoteConfigTestTool provideRemoteConfigTestTool(ApplicationModule instance) {
    // Throws instead of returning when the module yields null, so no injection site receives a
    // null tool.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigTestTool());
  }
}
