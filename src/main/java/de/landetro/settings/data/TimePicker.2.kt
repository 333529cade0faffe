package de.landetro.settings.data

import android.app.Dialog

import de.landetro.settings.R

/**
 * Returns a resolved color int, not a resource id, from the dialog's context.
 */
internal fun Dialog.textColor() = context.getColor(R.color.primary)
