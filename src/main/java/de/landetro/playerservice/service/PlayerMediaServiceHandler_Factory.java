/*
 * Creates PlayerMediaServiceHandler objects by calling its constructor directly with a Context and
 * an ExoPlayer taken from providers. No module is involved and the result is not null-checked.
 */
package de.landetro.playerservice.service;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMediaServiceHandler_Factory implements Factory<PlayerMediaServiceHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayer> playerProvider;

  public PlayerMediaServiceHandler_Factory(Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerMediaServiceHandler get() {
    // Each get resolves both providers and constructs a new handler, so two calls give two
    // distinct objects.
    return newInstance(contextProvider.get(), playerProvider.get());
  }

  public static PlayerMediaServiceHandler_Factory create(Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    return new PlayerMediaServiceHandler_Factory(contextProvider, playerProvider);
  }

  /**
   * Lets a caller that already holds a context and player construct a handler without going
   * through providers.
   */
  public static PlayerMediaServiceHandler newInstance(Context context, ExoPlayer player) {
    return new PlayerMediaServiceHandler(context, player);
  }
}
