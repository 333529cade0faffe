/*
 * Wraps one explanation text as a list row, with the text itself as its identifier.
 */
package de.landetro.gallalix.questions.explanation.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R

class ExplanationInfoItem(val model: String) :
    ListItemType(R.id.item_explanation_info) {
    override fun identifier() = model
}
