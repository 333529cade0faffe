/*
 * Holds the three tallies that FactorCountViewHolder turns into weighted bar segments.
 */
package de.landetro.results.ui.result.details.list

data class CountItem(val positive: Int, val neutral: Int, val negative: Int)
