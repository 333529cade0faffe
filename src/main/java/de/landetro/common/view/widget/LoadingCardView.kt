/*
 * Vertical, centered layout that inflates view_loading_card into itself and fails at construction
 * if the inflated content lacks the shimmer_layout child.
 */
package de.landetro.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import de.landetro.android.R

class LoadingCardView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.view_loading_card, this)
        // The lookup only checks that the child exists, and the view it finds is not kept; the
        // exception message names the missing id by its resource name.
        if (ViewBindings.findChildViewById<ShimmerFrameLayout>(this, R.id.shimmer_layout) == null) {
            val resourceName = resources.getResourceName(R.id.shimmer_layout)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
