/*
 * List row for one question option, with its action and a follow-up flag; its text is the option's
 * toString().
 */
package app.question

import app.discover.list.ListItem
import app.gallalix.QuestionAction
import app.gallalix.QuestionOption

class QuestionItem(val model: QuestionOption, val questionAction: QuestionAction, val followUp: Boolean) : ListItem(R.id.item_question){
    override fun getText(): String {
        return model.toString()
    }

}
