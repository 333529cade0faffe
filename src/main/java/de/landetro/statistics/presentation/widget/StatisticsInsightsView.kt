package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import binding.CardBinding
import decoration.ItemDecorationAttacher
import de.landetro.common.view.customfont.FontTextView
import views.ViewLookup

class StatisticsInsightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Both the list and the no-data text are required. If either is missing, this throws with the
     * resource name of the first one absent.
     */
    val binding: CardBinding = run {
        LayoutInflater.from(context).inflate(2131558796, this)
        var missingId = 2131362078
        val list = ViewLookup.findChild<RecyclerView>(2131362078, this)
        if (list != null) {
            missingId = 2131362683
            val noData = ViewLookup.findChild<FontTextView>(2131362683, this)
            if (noData != null) {
                return@run CardBinding(this, list, noData, 19)
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    init {
        orientation = VERTICAL
        val list = binding.content as RecyclerView
        // Nested scrolling is off, so the list scrolls with its parent rather than on its own. A
        // null item animator means updates are not animated.
        list.isNestedScrollingEnabled = false
        list.itemAnimator = null
        ItemDecorationAttacher(0).attachTo(list)
    }
}
