/*
 * Carries a question into AlviTecActivity as an intent extra; AlviTecInitializer kind 0 reads that
 * extra back to rebuild equal args.
 */
package app.alvitec

import app.gallalix.Question

import android.content.Context
import android.content.Intent

import app.ui.IntentFactory

import de.landetro.gallalix.questions.explanation.AlviTecActivity

/**
 * As a data class, two args are equal exactly when their questions are equal.
 */
data class AlviTecArgs(val question: Question) : IntentFactory {
    /**
     * Stores the question under ARG_QUESTION, the key AlviTecInitializer reads below
     * API 34.
     */
    override fun createIntent(context: Context) =
        Intent(
            context,
            AlviTecActivity::class.java
        ).putExtra("ARG_QUESTION", question)

    override fun toString() = "AlviTecActivityArgs(question=$question)"
}
