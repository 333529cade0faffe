/*
 * Produces the PlayerMediaNotificationManager through PlayerMediaModule, as a Dagger Factory. It
 * keeps the module and providers for a Context and an ExoPlayer. get resolves both and hands them
 * to the static provideNotificationManager, which calls the module and rejects a null return.
 */
package de.landetro.playerservice.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.playerservice.service.notification.PlayerMediaNotificationManager;

import javax.inject.Provider;

public final class PlayerMediaModule_ProvideNotificationManagerFactory implements Factory<PlayerMediaNotificationManager> {
  private final PlayerMediaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayer> playerProvider;

  public PlayerMediaModule_ProvideNotificationManagerFactory(PlayerMediaModule module,
      Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerMediaNotificationManager get() {
    // The player comes from playerProvider on each call. Whether this is the same ExoPlayer other
    // objects receive depends on how that provider is scoped, since this factory holds no
    // instance.
    return provideNotificationManager(module, contextProvider.get(), playerProvider.get());
  }

  public static PlayerMediaModule_ProvideNotificationManagerFactory create(
      PlayerMediaModule module, Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    return new PlayerMediaModule_ProvideNotificationManagerFactory(module, contextProvider, playerProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the arguments. Throws
   * NullPointerException if the module's method returns null.
   */
  public static PlayerMediaNotificationManager provideNotificationManager(
      PlayerMediaModule instance, Context context, ExoPlayer player) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context, player));
  }
}
