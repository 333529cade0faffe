/*
 * Supplies a pixel size for a HighlightedTextView, chosen by index, reading one of two dimension
 * resources each time it is invoked.
 */
package app.exercise.ui

import app.registry.ResourceUtils
import de.landetro.exercise.presentation.widget.HighlightedTextView

internal class HighlightIconProvider(
    private val view: HighlightedTextView,
    private val index: Int
) : Function0<Any> {

    // Returns a dimension by its raw resource id
    public override fun invoke(): Any {
        when (this.index) {
            // Index 0 selects the first id; any other index selects the second.
            0 -> return ResourceUtils.dimensionPixelSize(view.context, 2131165377)
            else -> return ResourceUtils.dimensionPixelSize(view.context, 2131165376)
        }
    }
}
