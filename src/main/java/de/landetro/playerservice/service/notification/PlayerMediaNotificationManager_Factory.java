/*
 * Creates PlayerMediaNotificationManager objects by calling its constructor with a Context and an
 * ExoPlayer taken from providers. get resolves both providers each time and delegates to the
 * static newInstance.
 */
package de.landetro.playerservice.service.notification;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMediaNotificationManager_Factory implements Factory<PlayerMediaNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayer> playerProvider;

  public PlayerMediaNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerMediaNotificationManager get() {
    // No instance is cached, so every call yields a new manager bound to whatever player the
    // provider returns at that moment.
    return newInstance(contextProvider.get(), playerProvider.get());
  }

  public static PlayerMediaNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    return new PlayerMediaNotificationManager_Factory(contextProvider, playerProvider);
  }

  /**
   * Direct construction path for callers that already hold both arguments. Unlike the module-based
   * factories, it performs no null check.
   */
  public static PlayerMediaNotificationManager newInstance(Context context, ExoPlayer player) {
    return new PlayerMediaNotificationManager(context, player);
  }
}
