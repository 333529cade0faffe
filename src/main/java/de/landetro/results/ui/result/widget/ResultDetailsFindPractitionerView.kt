/*
 * A vertical layout that inflates the find-practitioner item into itself; show attaches the tap
 * action to the whole view and makes it visible.
 */
package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.landetro.results.R

class ResultDetailsFindPractitionerView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        inflate(context, R.layout.item_result_details_find_practitioner, this)
    }

    /**
     * Shows the prompt; a tap runs listener.
     */
    fun show(listener: () -> Unit) {
        // The listener is set on this whole layout, so a tap anywhere on it runs the action. A
        // later show call replaces the earlier listener.
        setOnClickListener { listener() }
        visibility = VISIBLE
    }
}
