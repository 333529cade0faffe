package app.dashboard.adapter

import app.discover.list.ListItem
import app.gallalix.GallalixQuestion

/**
 * Item to display a mood-tracking answer.
 */
class AnswerItem(
    val answer: GallalixQuestion
) : ListItem(2131361900) {

    /**
     * The label is whatever the answer's `toString` returns.
     */
    override val label: String
        get() = answer.toString()
}
