/*
 * Hides the given activity's soft keyboard on every scroll state change of the RecyclerView,
 * including when scrolling stops.
 */
package de.landetro.common.listener

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.hideKeyboard

class HideKeyboardScrollListener(val activity: Activity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.hideKeyboard()
    }

}
