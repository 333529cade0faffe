/*
 * Produces one value from the activity on each invoke, chosen by the fixed kind: 0 rebuilds
 * AlviTecArgs from the launching intent, 1 loads a string with getString, and any other kind goes
 * through ResourceUtils.loadResource.
 */
package app.alvitec

import app.registry.ResourceUtils
import app.clinic.ClinicExtras

import android.os.Build
import android.os.Parcelable

import de.landetro.gallalix.questions.explanation.AlviTecActivity

import app.gallalix.Question

class AlviTecInitializer(
    val activity: AlviTecActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The intent must carry a Question. A missing extra makes !! throw, and an extra
                // that is not a Question throws too.
                AlviTecArgs(
                    question = activity.intent.run {
                        // From API 34 on the extra is read through the typed lookup.
                        if (Build.VERSION.SDK_INT >= 34) ClinicExtras.getQuestion(this) as Parcelable?
                        else getParcelableExtra<Parcelable>("ARG_QUESTION") as? Question
                    }!! as Question
                )
            }

            1 -> {
                activity.getString(2131952163)
            }

            else -> {
                ResourceUtils.loadResource(activity, 2131165886)
            }
        }
    }
}
