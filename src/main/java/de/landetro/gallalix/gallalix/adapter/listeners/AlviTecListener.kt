/*
 * Click listener for rows that report feedback on an explanation, with the chosen
 * ExplanationFeedback.
 */
package de.landetro.gallalix.gallalix.adapter.listeners

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.ExplanationFeedback

interface AlviTecListener : ItemClickListener {
    fun onExplanationFeedbackClick(explanationFeedback: ExplanationFeedback)
}
