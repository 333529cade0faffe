/*
 * Fills the player and notificationManager fields of an existing PlayerMediaService from two
 * providers. injectMembers resolves and assigns the player first, then the notification manager.
 * The static inject methods let a component set either field on its own.
 */
package de.landetro.playerservice.service;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.MembersInjector;

import de.landetro.playerservice.service.notification.PlayerMediaNotificationManager;

import javax.inject.Provider;

public final class PlayerMediaService_MembersInjector implements MembersInjector<PlayerMediaService> {
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<PlayerMediaNotificationManager> notificationManagerProvider;

  public PlayerMediaService_MembersInjector(Provider<ExoPlayer> playerProvider,
      Provider<PlayerMediaNotificationManager> notificationManagerProvider) {
    this.playerProvider = playerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<PlayerMediaService> create(Provider<ExoPlayer> playerProvider,
      Provider<PlayerMediaNotificationManager> notificationManagerProvider) {
    return new PlayerMediaService_MembersInjector(playerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(PlayerMediaService instance) {
    // The player provider is resolved before the notification manager provider, and both values
    // are written straight into fields. Those fields must therefore be non-private and non-final
    // members of PlayerMediaService in this package.
    injectPlayer(instance, playerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectPlayer(PlayerMediaService instance, ExoPlayer player) {
    // Overwrites whatever the field held before, with no null check here.
    instance.player = player;
  }

  public static void injectNotificationManager(PlayerMediaService instance,
      PlayerMediaNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
