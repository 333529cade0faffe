/*
 * Turns the inflated root view into a FragmentTreatmentPartnerBinding by looking up four child
 * views by numeric ID and treating the root itself as a MotionLayout. A missing child throws a
 * NullPointerException that names the resource, and a child of the wrong type fails its cast. The
 * shared bindFunction instance is what the fragment passes to d_2.K.
 */
package treatment.partner

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewLookup
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.treatment.databinding.FragmentTreatmentPartnerBinding

class TreatmentPartnerBinder : Function1<View, FragmentTreatmentPartnerBinding> {

    override fun invoke(view: View): FragmentTreatmentPartnerBinding {
        val R_id_button = 2131361961
        // A null lookup ends in the NullPointerException with the resource name, while a view of
        // another type throws ClassCastException at the cast.
        val button = ViewLookup.findChildView(R_id_button, view) as FontButton? ?: return throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R_id_button)
        )
        val R_id_buttonHolder = 2131361962
        val buttonHolder = ViewLookup.findChildView(R_id_buttonHolder, view) as LinearLayout? ?: return throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R_id_buttonHolder)
        )
        // The root must itself be a MotionLayout, or this cast throws.
        val motionLayout = view as MotionLayout
        val R_id_description = 2131362157
        val description = ViewLookup.findChildView(R_id_description, view) as FontTextView? ?: return throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R_id_description)
        )
        val R_id_list = 2131362798
        val list = ViewLookup.findChildView(R_id_list, view) as RecyclerView? ?: return throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R_id_list)
        )
        // The root MotionLayout fills both the first and the third argument.
        return FragmentTreatmentPartnerBinding(motionLayout, button, motionLayout, description, list)
    }

    companion object {

        /**
         * Stateless, so one instance serves every binding.
         */
        val bindFunction = TreatmentPartnerBinder()
    }
}
