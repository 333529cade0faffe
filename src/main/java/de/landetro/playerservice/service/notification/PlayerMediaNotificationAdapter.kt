/*
 * Supplies the media notification's title, body text, tap intent and artwork from the player's
 * current media metadata. The title is the album title and the text is the display title, each
 * falling back to an empty string when missing. Artwork is fetched asynchronously with Glide and
 * handed over through the notification manager's callback, so the large icon arrives after the
 * first notification is built.
 */
package de.landetro.playerservice.service.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PlayerMediaNotificationAdapter(
    private val context: Context,
    private val pendingIntent: PendingIntent?,
) : PlayerNotificationManager.MediaDescriptionAdapter {
    override fun getCurrentContentTitle(player: Player): CharSequence = player.mediaMetadata.albumTitle ?: ""

    override fun createCurrentContentIntent(player: Player): PendingIntent? = pendingIntent

    override fun getCurrentContentText(player: Player): CharSequence = player.mediaMetadata.displayTitle ?: ""

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback,
    ): Bitmap? {
        // The artwork URI is loaded as a bitmap, and DiskCacheStrategy.ALL caches both the fetched
        // data and the decoded result, so later lookups for the same artwork can skip the network.
        Glide.with(context)
            .asBitmap()
            .load(player.mediaMetadata.artworkUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        callback.onBitmap(resource)
                    }

                    // The bitmap is only passed on to the callback, so this target keeps no
                    // reference that would need dropping when Glide clears the load.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        /* no-op */
                    }
                },
            )

        // Returning null builds the notification without a large icon at first; the bitmap is
        // supplied later through callback.onBitmap. If the load fails, the callback is never
        // invoked and no icon appears.
        return null
    }
}
