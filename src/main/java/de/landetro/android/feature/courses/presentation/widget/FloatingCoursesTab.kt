/*
 * A two-tab switcher without an indicator, where selection only toggles isSelected on the two
 * tabs. Taps go through one shared TabClickListener, which updates the selection and then passes
 * the tapped tab's tag, as an Int, to the listener. That listener must be set through
 * setTabsListener before the first tap. setSelectedTab changes the selection from code without
 * notifying the listener.
 */
package de.landetro.android.feature.courses.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.ui.ViewStyler
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_floating_courses_tabs.view.*

class FloatingCoursesTab : FrameLayout {

    // This is lateinit, so a tap that happens before setTabsListener has run throws when
    // TabClickListener reads it.
    private lateinit var listener: (position: Int) -> Unit

    // It is created before the constructor bodies run, and it tells the tabs apart by the view it
    // is given.
    private val clickListener: View.OnClickListener = TabClickListener(this)

    //region initialize
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_floating_courses_tabs, this, true)

        // Edit-mode rendering leaves the layout's default typeface in place.
        if (!isInEditMode) {
            ViewStyler.applyTypeface(coursesTab, LandetroTypeface.DEMI_BOLD)
            ViewStyler.applyTypeface(singlesTab, LandetroTypeface.DEMI_BOLD)
        }

        coursesTab.isSelected = true
        singlesTab.isSelected = false

        coursesTab.setOnClickListener(clickListener)
        singlesTab.setOnClickListener(clickListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_floating_courses_tabs, this, true)

        if (!isInEditMode) {
            ViewStyler.applyTypeface(coursesTab, LandetroTypeface.DEMI_BOLD)
            ViewStyler.applyTypeface(singlesTab, LandetroTypeface.DEMI_BOLD)
        }

        coursesTab.isSelected = true
        singlesTab.isSelected = false

        coursesTab.setOnClickListener(clickListener)
        singlesTab.setOnClickListener(clickListener)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_floating_courses_tabs, this, true)

        if (!isInEditMode) {
            ViewStyler.applyTypeface(coursesTab, LandetroTypeface.DEMI_BOLD)
            ViewStyler.applyTypeface(singlesTab, LandetroTypeface.DEMI_BOLD)
        }

        coursesTab.isSelected = true
        singlesTab.isSelected = false

        coursesTab.setOnClickListener(clickListener)
        singlesTab.setOnClickListener(clickListener)
    }
    //endregion

    //region update layout
    private fun updateSelection(view: View) {
        // Only the tab that was clicked stays selected, so the two tabs are never selected
        // together.
        coursesTab.isSelected = coursesTab == view
        singlesTab.isSelected = singlesTab == view
    }

    // Unlike a tap, this never calls the listener. A value of 0 selects courses, 1 selects
    // singles, and any other value deselects both tabs.
    fun setSelectedTab(tab: Int) {
        coursesTab.isSelected = tab == 0
        singlesTab.isSelected = tab == 1
    }
    //endregion

    //region interaction
    fun setTabsListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private class TabClickListener(val tabs: FloatingCoursesTab) : View.OnClickListener {
        override fun onClick(view: View) {
            tabs.updateSelection(view)

            // The position is the tab's layout tag parsed as an Int, so a missing or non-numeric
            // tag throws here, after the selection has already changed.
            tabs.listener.invoke((view.tag as String).toInt())
        }
    }
    //endregion
}
