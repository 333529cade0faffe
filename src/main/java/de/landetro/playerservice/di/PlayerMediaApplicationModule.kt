/*
 * Supplies one app-wide ExoPlayer and its audio attributes through Hilt. The attributes mark
 * playback as media with movie content. The player is built with those attributes and with audio
 * focus handling turned on. It pauses when audio becomes noisy and seeks forward and back by
 * SKIP_TIME milliseconds.
 */
package de.landetro.playerservice.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.landetro.playerservice.service.SKIP_TIME
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PlayerMediaApplicationModule {

    @Provides
    @Singleton
    fun provideAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * The singleton scope means the notification manager and service handler in the service module
     * wrap this same player instance.
     */
    @Singleton
    @Provides
    fun providePlayer(@ApplicationContext context: Context, audioAttributes: AudioAttributes): ExoPlayer =
        ExoPlayer.Builder(context)
            .setAudioAttributes(audioAttributes, true)
            .setHandleAudioBecomingNoisy(true)
            .setSeekForwardIncrementMs(SKIP_TIME)
            .setSeekBackIncrementMs(SKIP_TIME)
            .setTrackSelector(DefaultTrackSelector(context))
            .build()

}
