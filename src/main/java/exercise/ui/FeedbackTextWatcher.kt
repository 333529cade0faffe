/*
 * On each text change the text is stored as the view model's feedback when type is FEEDBACK; for
 * any other type a one-entry map of item identifier to text goes to updateAnswers. Either way,
 * next is enabled only while the text is non-empty.
 */
package exercise.ui

import de.landetro.exercise.presentation.ExerciseActivity
import session.model.ItemModelListener
import app.ui.SimpleTextWatcher

class FeedbackTextWatcher(private val model: ItemModelListener, private val type: Int) :
    SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (type) {
            FEEDBACK -> {
                model.listener?.let { (it as ExerciseActivity).viewModel.feedback = s.toString() }
                model.listener?.let { (it as ExerciseActivity).setNextEnabled(s.isNotEmpty()) }
            }

            else -> {
                model.listener?.let {
                    (it as ExerciseActivity).updateAnswers(hashMapOf(model.item.identifier to s.toString()))
                }
                model.listener?.let { (it as ExerciseActivity).setNextEnabled(s.isNotEmpty()) }
            }
        }
    }

    companion object {

        const val FEEDBACK = 0
    }
}
