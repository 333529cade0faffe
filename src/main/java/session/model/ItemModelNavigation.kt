/*
 * Wraps a SessionModel as an adapter ItemModel that carries the text color, an interaction flag, a
 * first-page flag and nullable PlaybackCallbacks.
 */
package session.model

import android.graphics.Color
import app.adapter.ItemModel
import app.callbacks.PlaybackCallbacks
import de.landetro.exercise.data.SessionModel

data class ItemModelNavigation(
    val item: SessionModel,
    val hasInteraction: Boolean = false,
    val textColor: Int = Color.WHITE,
    val isFirstPage: Boolean = false,
    val listener: PlaybackCallbacks?,
) : ItemModel()
