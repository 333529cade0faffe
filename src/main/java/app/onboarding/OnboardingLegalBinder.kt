/*
 * Builds the legal onboarding binding from a root view by looking up eight child ids in a fixed
 * order and throwing on the first one that is missing. Only the root and five of the found views
 * go into the binding; the image view, the subtitle and the link container are checked for
 * presence but not kept. The root itself is not looked up but cast to ConstraintLayout.
 */
package app.onboarding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.legal.ConsentSwitchListView
import de.landetro.common.view.widget.LoadingButton
import de.landetro.onboarding.databinding.FragmentOnboardingLegalBinding

object OnboardingLegalBinder : Function1<View, FragmentOnboardingLegalBinding> {

    override fun invoke(root: View): FragmentOnboardingLegalBinding {
        // id of the first required view that could not be found
        val R_id_animationView: Int
        val animationView = ViewBindings.findChildViewById<FrameLayout>(root, 2131361917)
        // Each failing branch records the id it checked and falls through to the shared error
        // after the nested checks.
        if (animationView == null) {
            R_id_animationView = 2131361917
        } else {
            val imageView45 = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131361920)
            if (imageView45 == null) {
                R_id_animationView = 2131361920
            } else {
                // The cast runs only after the first two lookups succeed; a root of another type
                // throws ClassCastException, not the missing-view error.
                val constraintLayout = root as ConstraintLayout
                val loadingButton = ViewBindings.findChildViewById<LoadingButton>(root, 2131362533)
                if (loadingButton == null) {
                    R_id_animationView = 2131362533
                } else {
                    val textView14 = ViewBindings.findChildViewById<FontButton>(root, 2131362860)
                    if (textView14 == null) {
                        R_id_animationView = 2131362860
                    } else {
                        // Looked up as a plain View, so any view type with this id passes.
                        val textView43 = ViewBindings.findChildViewById<View>(root, 2131362867)
                        if (textView43 == null) {
                            R_id_animationView = 2131362867
                        } else {
                            val consentSwitchListView = ViewBindings.findChildViewById<ConsentSwitchListView>(root, 2131362942)
                            if (consentSwitchListView == null) {
                                R_id_animationView = 2131362942
                            } else {
                                val view_tv_subtitle = ViewBindings.findChildViewById<FontTextView>(root, 2131362970)
                                if (view_tv_subtitle == null) {
                                    R_id_animationView = 2131362970
                                } else {
                                    val view_v_containerLink = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131363002)
                                    if (view_v_containerLink == null) {
                                        R_id_animationView = 2131363002
                                    } else {
                                        // Reached only when all eight lookups returned a view.
                                        val onboardingLegal = FragmentOnboardingLegalBinding(
                                                constraintLayout,
                                                animationView,
                                                loadingButton,
                                                textView14,
                                                textView43,
                                                consentSwitchListView)
                                        return onboardingLegal
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded id into its resource name for the message; for example, if the
        // loading button lookup fails, the id checked there is resolved and named.
        val missingId = root.resources.getResourceName(R_id_animationView)
        // Lookups stop at the first null, so only one missing view is reported even when several
        // are absent.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
