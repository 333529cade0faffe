package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import de.landetro.common.view.customfont.FontTextView
import androidx.viewbinding.ViewBindings
import de.landetro.core.utils.DeviceUtils

/**
 * Holds the inflated root with three row layouts and the navigate text. The title is only checked
 * for presence.
 */
class ResultsDetailsNextView : FrameLayout {

    private val rows: List<LinearLayout>

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // attachToRoot is false and the view is added manually, so view is the layout root and can
        // be cast to LinearLayout below.
        val view = LayoutInflater.from(getContext()).inflate(2131558781, this, false)
        addView(view)
        val firstLayout = ViewBindings.findChildViewById<View>(view, 2131362164) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362164)
            )
        val secondLayout = ViewBindings.findChildViewById<View>(view, 2131362757) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362757)
            )
        val thirdLayout = ViewBindings.findChildViewById<View>(view, 2131362809) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362809)
            )
        // This text is the only child changed here. Its string is chosen once, in this
        // constructor.
        val navigateTextView = ViewBindings.findChildViewById<View>(view, 2131362989) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362989)
            )
        ViewBindings.findChildViewById<View>(view, 2131362996) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362996)
            )
        rows = listOf(firstLayout, secondLayout, thirdLayout)
        // DE, AT and CH share one text, every other region gets the alternative
        navigateTextView.setText(
            if (DeviceUtils.isRegion(getContext(), "DE", "AT", "CH")) {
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
        rows[0].setOnClickListener { listener(NextViewItem.CytaTix) }
        rows[1].setOnClickListener { listener(NextViewItem.Resources) }
        rows[2].setOnClickListener { listener(NextViewItem.Practitioner) }
    }
}
