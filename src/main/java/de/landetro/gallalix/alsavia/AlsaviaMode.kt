package de.landetro.gallalix.alsavia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the mood check adds a new entry or edits an existing one; passed to GallalixActivity
 * as the ARG_MODE extra.
 */
sealed class AlsaviaMode : Parcelable {
    @Parcelize
    data object Add : AlsaviaMode()

    @Parcelize
    data object Edit : AlsaviaMode()
}
