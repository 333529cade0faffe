/*
 * Callback that color rows use to report which color theme the user tapped.
 */
package de.landetro.settings.ui.colors

import de.landetro.common.style.Colors
import de.landetro.common.view.recyclerview.ItemClickListener

interface ColorClickListener : ItemClickListener {
    fun onColorClicked(theme: Colors)
}
