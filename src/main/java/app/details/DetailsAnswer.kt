/*
 * Pairs a ResultAnswer with two integers, size and topPadding, as plain data.
 */
package app.details

import app.assessment.ResultAnswer

data class DetailsAnswer(
        val answer: ResultAnswer,
        val size: Int,
        val topPadding: Int)
