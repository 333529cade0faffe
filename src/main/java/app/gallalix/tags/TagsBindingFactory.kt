/*
 * Builds the tags fragment binding from an inflated root view by looking up five required child
 * views in a fixed order through ViewFinder. Each lookup runs only if the previous ones succeeded.
 * The first lookup that returns null stops the chain, and its id is turned into a resource name
 * for the thrown exception.
 */
package app.gallalix.tags

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewFinder
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.common.view.customfont.FontTextView
import de.landetro.gallalix.databinding.FragmentGallalixTagsBinding

object TagsBindingFactory:
        Function1<View, FragmentGallalixTagsBinding> {

    override fun invoke(view: View): FragmentGallalixTagsBinding {
        // Holds the id of the next required view, reported if it is missing
        var missingId = 2131361886
        val button = ViewFinder.findChildView(2131361886, view) as FontButton?
        if (button != null) {
            missingId = 2131362009
            val image = ViewFinder.findChildView(2131362009, view) as AppCompatImageView?
            if (image != null) {
                missingId = 2131362196
                val title = ViewFinder.findChildView(2131362196, view) as FontTextView?
                if (title != null) {
                    missingId = 2131362841
                    val input = ViewFinder.findChildView(2131362841, view) as FontEditText?
                    if (input != null) {
                        missingId = 2131362963
                        val list = ViewFinder.findChildView(2131362963, view) as RecyclerView?
                        if (list != null) {
                            // The root is cast to LinearLayout, so a root of another type fails
                            // here with a ClassCastException rather than the missing-view
                            // exception.
                            return FragmentGallalixTagsBinding(
                                    view as LinearLayout,
                                    button,
                                    image,
                                    title,
                                    input,
                                    list
                            )
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName throws
        // Resources.NotFoundException if the id is unknown to the resources.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
