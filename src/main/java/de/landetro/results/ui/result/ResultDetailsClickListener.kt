/*
 * Click callbacks for the result details screen, one per tappable kind: insight cards, factors and
 * disorders; ResultsDetailsFragment implements it.
 */
package de.landetro.results.ui.result

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.insights.data.InsightCard
import de.landetro.results.data.ResultDisorder
import de.landetro.results.data.ResultFactor

interface ResultDetailsClickListener : ItemClickListener {
    fun onInsightClicked(insight: InsightCard)
    fun onFactorClicked(factor: ResultFactor)
    fun onDisorderClicked(disorder: ResultDisorder)
}
