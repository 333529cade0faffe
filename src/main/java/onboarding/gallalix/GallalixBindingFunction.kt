/*
 * Builds a FragmentOnboardingGallalixBinding from a root view by looking up four child views in
 * turn (button, progress bar, text input, list) and casting the root to LinearLayout. Each lookup
 * is nested inside the previous one, so the first missing view stops the chain. Its id is then
 * turned into a resource name for the thrown NullPointerException. The companion holds one shared
 * instance that describes a one-argument bind(View) function.
 */
package onboarding.gallalix

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewFinder
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.onboarding.databinding.FragmentOnboardingGallalixBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class GallalixBindingFunction(
	arity: Int,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
	(View) -> Any {
	override fun invoke(p: View): Any {
		// id of the view currently looked up, reported if it is missing
		var id = 2131362165
		val button = ViewFinder.findChildViewById(2131362165, p) as FontButton?
		if (button != null) {
			id = 2131362547
			val loading = ViewFinder.findChildViewById(2131362547, p) as ProgressBar?
			if (loading != null) {
				id = 2131362691
				val input = ViewFinder.findChildViewById(2131362691, p) as FontEditText?
				if (input != null) {
					id = 2131362963
					val list = ViewFinder.findChildViewById(2131362963, p) as RecyclerView?
					if (list != null) {
						// The constructor takes its arguments in a different order from the
						// lookups: root, progress bar, list, button, input.
						return FragmentOnboardingGallalixBinding(p as LinearLayout, loading, list, button, input)
					}
				}
			}
		}
		val resourceName = p.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	companion object {
		/**
		 * Arity 1 matches the single View parameter, and the signature string names bind on
		 * FragmentOnboardingGallalixBinding.
		 */
		val bindingFunction =
			GallalixBindingFunction(
				1,
				FragmentOnboardingGallalixBinding::class.java,
				"bind",
				"bind(Landroid/view/View;)Lde/landetro/onboarding/databinding/FragmentOnboardingGallalixBinding;",
				0,
			)
	}
}
