/*
 * Bundles a result answer with the dimension resource ids for its icon size and top padding.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.results.data.ResultAnswer

data class DetailsAnswer(
    val answer: ResultAnswer,
    val size: Int,
    val topPadding: Int
)
