/*
 * Produces the PlayerMediaServiceHandler through PlayerMediaModule, as a Dagger Factory. get
 * resolves the Context provider, then the ExoPlayer provider, and passes both with the module to
 * the static provideServiceHandler, which calls the module and rejects a null result.
 */
package de.landetro.playerservice.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.playerservice.service.PlayerMediaServiceHandler;

import javax.inject.Provider;

public final class PlayerMediaModule_ProvideServiceHandlerFactory implements Factory<PlayerMediaServiceHandler> {
  private final PlayerMediaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayer> playerProvider;

  public PlayerMediaModule_ProvideServiceHandlerFactory(PlayerMediaModule module,
      Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerMediaServiceHandler get() {
    // Each call resolves fresh values from both providers and calls the module again. Sharing one
    // handler or one player relies on scoping outside this class.
    return provideServiceHandler(module, contextProvider.get(), playerProvider.get());
  }

  public static PlayerMediaModule_ProvideServiceHandlerFactory create(PlayerMediaModule module,
      Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider) {
    return new PlayerMediaModule_ProvideServiceHandlerFactory(module, contextProvider, playerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException
   * instead of passing it on.
   */
  public static PlayerMediaServiceHandler provideServiceHandler(PlayerMediaModule instance,
      Context context, ExoPlayer player) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceHandler(context, player));
  }
}
