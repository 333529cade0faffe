/*
 * Vertical layout that inflates a find-practitioner layout into itself and makes the whole view
 * one tap target.
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.landetro.android.R
import extensions.inflate
import extensions.show

class ResultDetailsFindPractitionerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {

        orientation = VERTICAL
        inflate(R.layout.result_details_find_practitioner_view, true)
    }

    /**
     * Replaces any earlier click listener on the view, then calls show().
     */
    fun setListener(listener: () -> Unit) {

        setOnClickListener {

            listener.invoke()
        }

        show()
    }
}
