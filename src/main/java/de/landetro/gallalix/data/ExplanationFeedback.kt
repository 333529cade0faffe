/*
 * A fixed set of feedback choices for an explanation, each pairing a string resource id with a
 * name string.
 */
package de.landetro.gallalix.data

import de.landetro.gallalix.R

/**
 * Because the class is sealed, only these five nested classes extend it, so a when over it can be
 * exhaustive.
 */
sealed class ExplanationFeedback(val title: Int, val name: String) {
    class Relevant : ExplanationFeedback(R.string.popup_explanation_relevant, "relevant")

    class NotRelevant : ExplanationFeedback(R.string.popup_explanation_not_relevant, "not_relevant")

    class Inappropriate : ExplanationFeedback(R.string.popup_explanation_inappropriate, "inappropriate")

    class DontUnderstand : ExplanationFeedback(R.string.popup_explanation_dont_understand, "dont_understand")

    class TooOften : ExplanationFeedback(R.string.popup_explanation_too_often, "too_often")
}
