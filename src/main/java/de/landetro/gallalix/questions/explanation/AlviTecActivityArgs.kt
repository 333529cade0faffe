/*
 * Carries one Question to AlviTecActivity as an Intent extra under the key "ARG_QUESTION", and
 * reads it back from such an Intent.
 */
package de.landetro.gallalix.questions.explanation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import de.landetro.common.view.ActivityArgs
import de.landetro.gallalix.data.Question

@Suppress("DEPRECATION")
data class AlviTecActivityArgs(val question: Question) : ActivityArgs {
    override fun intent(activity: Context) = Intent(activity, AlviTecActivity::class.java).apply {
        putExtra("ARG_QUESTION", question)
    }

    companion object {
        fun deserializeFrom(intent: Intent): AlviTecActivityArgs {
            // From TIRAMISU on the typed lookup is used, and older versions use the untyped one
            // with a safe cast, which is why deprecation warnings are suppressed.
            val question = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("ARG_QUESTION", Question::class.java)
            else
                intent.getParcelableExtra<Parcelable>("ARG_QUESTION") as? Question

            // Throws if the extra is missing or is not a Question.
            return AlviTecActivityArgs(question = question!!)
        }
    }
}
