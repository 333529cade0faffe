/*
 * Adapts the generated binding's bind function into a View-to-binding function object.
 */
package insights

import android.view.View
import de.landetro.insights.databinding.FragmentNewInsightsBinding

internal object NewInsightsBinder : (View) -> FragmentNewInsightsBinding by FragmentNewInsightsBinding::bind
