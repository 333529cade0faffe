/*
 * Draws onboarding progress as a horizontal row of ten dots of equal width, with the divider
 * drawable between them. selectItem changes one dot per call and remembers the index in
 * selectedIndex. Moving forward selects the target dot, while moving back unselects the dot that
 * was last selected.
 */
package de.landetro.onboarding.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import de.landetro.onboarding.R

/**
 * Contains 10 items with a divider between them.
 */
class OnboardingProgressView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    private val dividerLazy = lazy {
        ResourcesCompat.getDrawable(context.resources, R.drawable.divider, null)!!.apply {
            setBounds(0, 0, 20, 1)
        }
    }

    /**
     * This one LayoutParams object is shared by all ten children. Width 0 with weight 1 splits the
     * row's width equally.
     */
    private val itemLayoutParams =
        LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1.0f }

    private val divider: Drawable
        get() = dividerLazy.value

    private var selectedIndex: Int = DEFAULT_SELECTED_INDEX

    init {
        orientation = HORIZONTAL

        dividerDrawable = divider
        showDividers = SHOW_DIVIDER_MIDDLE

        for (i in 0..9) {
            val view = View(context).apply {
                layoutParams = itemLayoutParams
                setBackgroundResource(R.drawable.onboarding_dot_not_selected)
                alpha = 0.5f
                isSelected = false
            }
            addView(view, i)
        }

        // Because selectedIndex starts at 0, and 0 <= 0, the first dot starts selected at full
        // alpha.
        selectItem(selectedIndex)
    }

    fun selectItem(index: Int) {
        // An index past the last child is ignored and leaves selectedIndex unchanged.
        if (index <= childCount - 1) {
            // Select the requested item, or unselect the previously selected one when moving back
            val position = if (selectedIndex <= index) index else selectedIndex

            getChildAt(position).apply {
                isSelected = selectedIndex <= index
                alpha = if (isSelected) 1.0f else .5f
            }

            selectedIndex = index
        }
    }

    companion object {

        private const val DEFAULT_SELECTED_INDEX = 0
    }
}
