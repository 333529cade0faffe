/*
 * A two-tab switcher built from an inflated layout, with an indicator view that slides and resizes
 * to sit under whichever tab is selected. Both tabs share one TabClickListener, which marks the
 * clicked tab selected, animates the indicator to it, and then reports the tab's tag, parsed as an
 * Int, to the listener. setTabsListener must be called before any click, including one started by
 * clickTab, because the listener is a lateinit property. The indicator gets its first width from
 * coursesTab after the first layout pass, and from then on only the animation changes it.
 */
package de.landetro.android.feature.courses.presentation.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.ui.ViewStyler
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_courses_tabs.view.*

class CoursesTabs : FrameLayout {

    // Reading this before setTabsListener has assigned it throws
    // UninitializedPropertyAccessException, and TabClickListener reads it on every click.
    private lateinit var listener: (position: Int) -> Unit

    // The property initializer runs before each constructor body, so this single instance already
    // exists when both tabs are given it.
    private val clickListener: View.OnClickListener = TabClickListener(this)

    //region initialize
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_courses_tabs, this, true)

        // In edit mode the typeface is not applied, so both tabs keep the typeface from the
        // layout.
        if (!isInEditMode) {
            ViewStyler.applyTypeface(coursesTab, LandetroTypeface.BOLD_TEXT)
            ViewStyler.applyTypeface(singlesTab, LandetroTypeface.BOLD_TEXT)
        }

        // The courses tab starts out selected, which matches the indicator being sized to
        // coursesTab once layout has run.
        coursesTab.isSelected = true
        singlesTab.isSelected = false

        coursesTab.setOnClickListener(clickListener)
        singlesTab.setOnClickListener(clickListener)

        setupLayoutListener()
    }

    // This does the same setup as the one-argument constructor, and it is the constructor used
    // when the view is inflated from XML.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_courses_tabs, this, true)

        if (!isInEditMode) {
            ViewStyler.applyTypeface(coursesTab, LandetroTypeface.BOLD_TEXT)
            ViewStyler.applyTypeface(singlesTab, LandetroTypeface.BOLD_TEXT)
        }

        coursesTab.isSelected = true
        singlesTab.isSelected = false

        coursesTab.setOnClickListener(clickListener)
        singlesTab.setOnClickListener(clickListener)

        setupLayoutListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_courses_tabs, this, true)

        if (!isInEditMode) {
            ViewStyler.applyTypeface(coursesTab, LandetroTypeface.BOLD_TEXT)
            ViewStyler.applyTypeface(singlesTab, LandetroTypeface.BOLD_TEXT)
        }

        coursesTab.isSelected = true
        singlesTab.isSelected = false

        coursesTab.setOnClickListener(clickListener)
        singlesTab.setOnClickListener(clickListener)

        setupLayoutListener()
    }
    //endregion

    // Sizes the indicator to the first tab once it has been laid out
    private fun setupLayoutListener() {
        coursesTab.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first callback, so later layout passes do not
                // reset the width while an animation controls it.
                coursesTab.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Before layout, coursesTab.width is 0, so the real width can only be read here.
                setIndicatorWidth(coursesTab.width)
            }
        })
    }

    //region update layout
    private fun updateSelection(view: View) {
        coursesTab.isSelected = coursesTab == view
        singlesTab.isSelected = singlesTab == view

        animateIndicator(view)
    }

    private fun animateIndicator(view: View) {
        val set = AnimatorSet()

        set.playTogether(
                createTranslationAnimator(view),
                createWidthAnimator(view)
        )

        set.duration = 300L
        set.start()
    }

    private fun createTranslationAnimator(view: View): ObjectAnimator {
        // The animation starts from the indicator's current x, so a tap during a running animation
        // carries on from wherever the indicator is at that moment.
        return ObjectAnimator.ofFloat(indicator, "translationX",
                indicator.x, view.x)
    }

    private fun createWidthAnimator(target: View): ValueAnimator {
        // The width is interpolated from the last measured width to the target tab's width. For
        // example, moving from a 120px tab to a 200px tab animates the width from 120 to 200.
        val animator = ValueAnimator.ofInt(indicator.measuredWidth, target.width)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                setIndicatorWidth(animator.animatedValue as Int)
            }
        })
        return animator
    }

    private fun setIndicatorWidth(width: Int) {
        val layoutParams = indicator.layoutParams
        layoutParams.width = width
        // Assigning the params again makes the indicator request a layout, so the new width
        // appears on every animation frame.
        indicator.layoutParams = layoutParams
    }
    //endregion

    //region interaction
    fun clickTab(index: Int) {
        // Only 0 maps to coursesTab, and every other index, negative ones included, maps to
        // singlesTab.
        val target = when (index) {
            0 -> coursesTab
            else -> singlesTab
        }
        // performClick goes through the shared click listener, so the selection, the animation and
        // the listener callback all happen just as they do for a user tap.
        target.performClick()
    }

    fun setTabsListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private class TabClickListener(val tabs: CoursesTabs) : View.OnClickListener {
        override fun onClick(view: View) {
            tabs.updateSelection(view)

            // The selection is updated before the callback runs. The reported position comes from
            // the tab's tag in the layout, so a missing or non-numeric tag throws here.
            tabs.listener.invoke((view.tag as String).toInt())
        }
    }
    //endregion
}
