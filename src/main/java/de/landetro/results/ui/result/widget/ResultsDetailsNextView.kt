package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import de.landetro.common.view.customfont.FontTextView
import app.ui.binding.FragmentLayoutBinding
import views.ViewBindings

/**
 * Holds the inflated root with three row layouts and the navigate text. The title is only checked
 * for presence.
 */
class ResultsDetailsNextView : FrameLayout {

    private val binding: FragmentLayoutBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // attachToRoot is false and the view is added manually, so view is the layout root and can
        // be cast to LinearLayout below.
        val view = LayoutInflater.from(getContext()).inflate(2131558781, this, false)
        addView(view)
        val firstLayout = ViewBindings.findChildViewById(2131362164, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362164)
            )
        val secondLayout = ViewBindings.findChildViewById(2131362757, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362757)
            )
        val thirdLayout = ViewBindings.findChildViewById(2131362809, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362809)
            )
        // This text is the only child changed here. Its string is chosen once, in this
        // constructor.
        val navigateTextView = ViewBindings.findChildViewById(2131362989, view) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362989)
            )
        ViewBindings.findChildViewById(2131362996, view) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362996)
            )
        binding = FragmentLayoutBinding(
            view as LinearLayout, firstLayout, secondLayout, thirdLayout, navigateTextView
        )
        // DE, AT and CH share one text, every other region gets the alternative
        navigateTextView.setText(
            if (com.bumptech.glide.d_2.w(getContext(), "DE", "AT", "CH")) {
                de.landetro.onboarding.R.string.title_navigate_button
            } else {
                de.landetro.onboarding.R.string.title_navigate_button_australian
            }
        )
    }
}
