/*
 * Inflates the question layout into this frame, requires its image and text children, and wraps
 * them in a binding. bind() then records the question id, shows the trimmed text, focuses the text
 * view, loads any non-empty image and sends container clicks to onClick.
 */
package app.question

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.gallalix.Question
import app.support3.CommonUtils
import app.ui.binding.FragmentLayoutBinding
import app.views.ViewBindings
import de.landetro.common.view.customfont.FontTextView

class QuestionView @JvmOverloads constructor(
        context: ContextWrapper) : FrameLayout(context) {

    val binding: FragmentLayoutBinding
    var questionId: Int? = null
    var followupQuestion: Boolean = false

    init {
        // Inflated with attachToRoot false and then added by hand, so view is the layout's own
        // root rather than this frame, which the LinearLayout cast relies on.
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_question, this, false)
        addView(view)
        val layout = view as LinearLayout

        // The child views are looked up by hand; a missing one fails with its resource name
        val questionImage = ViewBindings.findChildViewById(R.id.question_image, view) as AppCompatImageView?
        val questionText = if (questionImage != null) ViewBindings.findChildViewById(R.id.question_text, view) as FontTextView? else null
        if (questionImage == null || questionText == null) {
            // When both views are missing, the image id is reported, because the text lookup is
            // skipped once the image is absent.
            val missingId = if (questionImage == null) R.id.question_image else R.id.question_text
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = FragmentLayoutBinding(layout, layout, questionImage, questionText, 4)
    }

    fun bind(question: Question, onClick: () -> Unit) {
        questionId = question.id
        (binding.questionText as FontTextView).text = question.text.trim()
        with(binding.questionText as FontTextView) {
            requestFocus()
            CommonUtils.applyWindowInsets(this)
        }

        // A null or empty image string leaves the image view untouched, so it keeps whatever it
        // showed before.
        question.image?.takeIf { it.isNotEmpty() }?.let {
            ViewBindings.loadImageWithProgressBar(binding.questionImage as AppCompatImageView, it)
        }

        (binding.questionContainer as LinearLayout).setOnClickListener { onClick() }
    }
}
