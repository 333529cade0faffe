/*
 * Builds a FragmentClinicBinding from an inflated clinic view by looking up six required children
 * by id and wrapping them together with the root. The shared BINDER instance is a function
 * reference to FragmentClinicBinding.bind, so it can be passed wherever a View-to-binding function
 * is expected. Lookups run in a fixed order and stop at the first child that is not found. That
 * child is then reported by its resource name.
 */
package app.clinic

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.treatment.R
import de.landetro.treatment.databinding.FragmentClinicBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewHelpers

class ClinicBindingFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, FragmentClinicBinding> {

    override fun invoke(view: View): FragmentClinicBinding {
        // id always holds the view being looked up and is reassigned before each lookup. This lets
        // the error path name the first missing child: if details is absent, id is R.id.details
        // when the nesting exits.
        var id = R.id.actionContainer
        val fontButton = ViewHelpers.findChild(R.id.actionContainer, view) as FontButton?
        if (fontButton != null) {
            id = R.id.description
            val description = ViewHelpers.findChild(R.id.description, view) as FontTextView?
            if (description != null) {
                id = R.id.details
                val details = ViewHelpers.findChild(R.id.details, view) as FontTextView?
                if (details != null) {
                    id = R.id.image
                    val appCompatImageView = ViewHelpers.findChild(R.id.image, view) as AppCompatImageView?
                    if (appCompatImageView != null) {
                        id = R.id.recyclerView
                        val recyclerView = ViewHelpers.findChild(R.id.recyclerView, view) as RecyclerView?
                        if (recyclerView != null) {
                            id = R.id.title
                            val title = ViewHelpers.findChild(R.id.title, view) as FontTextView?
                            if (title != null) {
                                // The root is cast to NestedScrollView, so a layout with another
                                // root type fails here with a ClassCastException rather than with
                                // the missing-view error.
                                return FragmentClinicBinding(
                                    view as NestedScrollView,
                                    fontButton,
                                    description,
                                    details,
                                    appCompatImageView,
                                    recyclerView,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null; getResourceName turns the
        // stored id into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * This single stateless instance is shared by all callers. Its arity of 1 and its JVM
         * signature describe the bind(View) method it refers to.
         */
        @JvmField
        val BINDER = ClinicBindingFactory(
            1,
            FragmentClinicBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lde/landetro/treatment/databinding/FragmentClinicBinding;",
            0
        )
    }
}
