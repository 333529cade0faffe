/*
 * Adapts the generated binding's bind function into a View-to-binding function object.
 */
package insights

import android.view.View
import de.landetro.insights.databinding.FragmentInsightsListBinding

internal object InsightsListBinder : (View) -> FragmentInsightsListBinding by FragmentInsightsListBinding::bind
