/*
 * A FrameLayout that shows three tappable rows for next steps and a navigate text chosen by device
 * region. The constructor inflates the layout, finds the three row layouts, the navigate text and
 * the title, and keeps the rows in a fixed order. listener then binds each row, by its position in
 * that order, to one NextViewItem value. Because of that binding, the order of the rows list and
 * the order of the listener calls must stay the same.
 */
package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.common.view.customfont.FontTextView
import androidx.viewbinding.ViewBindings
import de.landetro.core.utils.DeviceUtils

class ResultsDetailsNextView : FrameLayout {

    /**
     * The first, second and third row layouts, in that order. listener looks them up by index 0 to
     * 2.
     */
    private val rows: List<LinearLayout>

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated without attaching, then added by hand so that the child lookups below run on
        // this inflated root.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_results_details_next, this, false)
        addView(view)
        val firstLayout = ViewBindings.findChildViewById<View>(view, R.id.first_layout) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.first_layout)
            )
        val secondLayout = ViewBindings.findChildViewById<View>(view, R.id.second_layout) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.second_layout)
            )
        val thirdLayout = ViewBindings.findChildViewById<View>(view, R.id.third_layout) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.third_layout)
            )
        val navigateTextView = ViewBindings.findChildViewById<View>(view, R.id.navigate_text_view) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.navigate_text_view)
            )
        // The result is not kept. The lookup only makes construction fail if the title view is
        // missing.
        ViewBindings.findChildViewById<View>(view, R.id.title_4) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title_4)
            )
        // The order set here decides which NextViewItem each row reports in listener.
        rows = listOf(firstLayout, secondLayout, thirdLayout)
        // DE, AT and CH share one text, every other region gets the alternative
        navigateTextView.setText(
            if (DeviceUtils.isRegion(getContext(), "DE", "AT", "CH")) {
                // Both strings come from the onboarding module's resources, not from this module's
                // R.
                de.landetro.onboarding.R.string.title_navigate_button
            } else {
                de.landetro.onboarding.R.string.title_navigate_button_australian
            }
        )
    }

    /**
     * The three rows lead to the doctor letter, the resources and the practitioners, in that
     * order.
     */
    fun listener(listener: (NextViewItem) -> Unit) {
        // Each call replaces all three click listeners. Until it is called, tapping the rows does
        // nothing here.
        rows[0].setOnClickListener { listener(NextViewItem.CytaTix) }
        rows[1].setOnClickListener { listener(NextViewItem.Resources) }
        rows[2].setOnClickListener { listener(NextViewItem.Practitioner) }
    }
}
