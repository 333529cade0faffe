/*
 * Bundles one SessionModel with display settings and optional PlaybackListener and AudioListener
 * as an adapter ItemModel; by default there is no interaction, the text is white, and drawable and
 * position are -1.
 */
package session.model

import android.graphics.Color
import app.adapter.ItemModel
import app.callbacks.PlaybackListener
import de.landetro.exercise.data.SessionModel
import exercise.ui.AudioListener

data class ItemModelListener(
    val item: SessionModel,
    val hasInteraction: Boolean = false,
    val textColor: Int = Color.WHITE,
    val progressDrawable: Int = -1,
    val position: Int = -1,
    val listener: PlaybackListener?,
    val audioListener: AudioListener? = null,
) : ItemModel()
