/*
 * Provides the notification manager and the service handler for the player service component. Both
 * are built around the singleton ExoPlayer. Neither binding is scoped, so each injection gets a
 * new instance.
 */
package de.landetro.playerservice.di

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import de.landetro.playerservice.service.PlayerMediaServiceHandler
import de.landetro.playerservice.service.notification.PlayerMediaNotificationManager

@Module
@InstallIn(ServiceComponent::class)
class PlayerMediaModule {

    @Provides
    fun provideNotificationManager(
        context: Context,
        player: ExoPlayer
    ) = PlayerMediaNotificationManager(context, player)

    @Provides
    fun provideServiceHandler(
        context: Context,
        player: ExoPlayer
    ) = PlayerMediaServiceHandler(context, player)

}
