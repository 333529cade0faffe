/*
 * Click callback for result rows, receiving the tapped Result.
 */
package de.landetro.results.ui.overview.widget

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.data.Result

interface ResultsClickListener : ItemClickListener {
    fun onResultClicked(result: Result)
}
