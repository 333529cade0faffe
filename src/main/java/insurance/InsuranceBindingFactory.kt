/*
 * Builds the insurance-provider screen's binding by looking up five views by ID. They are checked
 * in a fixed order: courses_details, courses_header, exercises, primary_button, then
 * secondary_button. The root is cast to NestedScrollView only after all five are found. The shared
 * companion instance is what InsuranceFragment hands to its binding delegate.
 */
package insurance

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.treatment.R
import de.landetro.treatment.databinding.FragmentDifferentInsuranceProviderBinding

class InsuranceBindingFactory : Function1<View, FragmentDifferentInsuranceProviderBinding> {
    override fun invoke(view: View): FragmentDifferentInsuranceProviderBinding {
        // The order of these nested checks decides which ID the exception names. For example, if
        // both exercises and secondary_button are absent, the message names exercises because that
        // check fails first.
        val coursesDetails = z3.e_2.j(R.id.courses_details, view) as FontTextView?
        if (coursesDetails != null) {
            val coursesHeader = z3.e_2.j(R.id.courses_header, view) as FontTextView?
            if (coursesHeader != null) {
                val exercises = z3.e_2.j(R.id.exercises, view) as RecyclerView?
                if (exercises != null) {
                    val primaryButton = z3.e_2.j(R.id.primary_button, view) as FontButton?
                    if (primaryButton != null) {
                        val secondaryButton = z3.e_2.j(R.id.secondary_button, view) as FontButton?
                        return secondaryButton?.let {
                            // The NestedScrollView cast happens here, so a root of another type
                            // throws ClassCastException rather than a missing-view
                            // NullPointerException.
                            FragmentDifferentInsuranceProviderBinding(
                                view as NestedScrollView,
                                coursesDetails,
                                coursesHeader,
                                exercises,
                                primaryButton,
                                it
                            )
                        }
                            ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.secondary_button)
                                )
                            )
                    }
                    // Each throw sits after its if-block and is reached only when that particular
                    // lookup gave null; here it is primary_button.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.primary_button)
                        )
                    )
                }
                // Reached when the exercises lookup gave null, after both text views were found.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.exercises)
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.courses_header)
                )
            )
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.courses_details)
            )
        )
    }

    companion object {
        val instance = InsuranceBindingFactory()
    }
}
