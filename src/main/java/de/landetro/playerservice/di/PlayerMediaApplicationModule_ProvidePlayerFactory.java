/*
 * Builds the ExoPlayer through PlayerMediaApplicationModule as a Dagger Factory. The factory holds
 * the module plus providers for a Context and an AudioAttributes. get pulls one value from each
 * provider and passes both to the static providePlayer, which calls the module and refuses a null
 * result.
 */
package de.landetro.playerservice.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerMediaApplicationModule_ProvidePlayerFactory implements Factory<ExoPlayer> {
  private final PlayerMediaApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public PlayerMediaApplicationModule_ProvidePlayerFactory(PlayerMediaApplicationModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    // Both providers are resolved on every call, Context first and then AudioAttributes, and
    // nothing is cached here, so any reuse of one player must come from scoping around this
    // factory.
    return providePlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static PlayerMediaApplicationModule_ProvidePlayerFactory create(
      PlayerMediaApplicationModule module, Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new PlayerMediaApplicationModule_ProvidePlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  /**
   * Static so a component that already holds the module, context and attributes can build the
   * player without a factory instance. A null from the module raises NullPointerException.
   */
  public static ExoPlayer providePlayer(PlayerMediaApplicationModule instance, Context context,
      AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayer(context, audioAttributes));
  }
}
