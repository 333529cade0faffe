/*
 * Click callback for language rows: the shared item listener plus a handler for the chosen CytaTix
 * version.
 */
package de.landetro.results.ui.result.cytatix

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.data.CytaTixVersion

interface CytaTixClickListener : ItemClickListener {
    fun onLetterClicked(item: CytaTixVersion)
}
