/*
 * Supplies the AudioAttributes built by PlayerMediaApplicationModule as a Dagger Factory: get
 * hands the stored module to the static provideAudioAttributes, which calls the module's method
 * and rejects a null result.
 */
package de.landetro.playerservice.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerMediaApplicationModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final PlayerMediaApplicationModule module;

  public PlayerMediaApplicationModule_ProvideAudioAttributesFactory(
      PlayerMediaApplicationModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static PlayerMediaApplicationModule_ProvideAudioAttributesFactory create(
      PlayerMediaApplicationModule module) {
    return new PlayerMediaApplicationModule_ProvideAudioAttributesFactory(module);
  }

  /**
   * The module is called again on every invocation because this factory stores no result, and
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AudioAttributes provideAudioAttributes(PlayerMediaApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
