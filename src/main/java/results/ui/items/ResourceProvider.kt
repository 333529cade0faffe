/*
 * Supplies a resource through the results view's context on each invoke. Variant 0 returns a
 * drawable, with !! turning a null lookup into a NullPointerException. Any other variant returns a
 * dimension.
 */
package results.ui.items

import de.landetro.results.ui.overview.widget.ResultsResultsView
import app.registry.ResourceUtils

class ResourceProvider(
    val resultsView: ResultsResultsView,
    val variant: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val companion = ResultsResultsView.DEFAULT_VALUE
                val context = resultsView.context
                ResourceUtils.drawable(
                    context,
                    2131231285
                )!!
            }
            else -> {
                val companion = ResultsResultsView.DEFAULT_VALUE
                val context = resultsView.context
                ResourceUtils.dimension(context, 2131165901)
            }
        }
    }
}
