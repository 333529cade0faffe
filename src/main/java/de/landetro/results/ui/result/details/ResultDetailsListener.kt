package de.landetro.results.ui.result.details

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.data.ResultDisorder

/**
 * Extends ItemClickListener with a callback that carries the clicked disorder.
 */
interface ResultDetailsListener : ItemClickListener {

    /**
     * Called when "learn more" is clicked for the given disorder.
     */
    fun learnMoreClicked(disorder: ResultDisorder)
}
