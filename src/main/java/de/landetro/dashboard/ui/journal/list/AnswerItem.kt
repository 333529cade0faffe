/*
 * Wraps one answered question as a list item of the answer_item view type, identified by the
 * question's toString.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.gallalix.data.LandetroDayQuestion

class AnswerItem(val answer: LandetroDayQuestion) : ListItemType(R.id.answer_item) {
    override fun identifier(): String = answer.toString()
}
