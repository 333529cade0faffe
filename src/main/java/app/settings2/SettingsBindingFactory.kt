/*
 * Creates the settings screen binding from a root view that must itself be a RecyclerView. The
 * same view fills both binding slots, and any other view type fails the cast.
 */
package app.settings2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import settingsbinding.FragmentSettingsBinding

internal object SettingsBindingFactory : (View) -> FragmentSettingsBinding {

    override fun invoke(view: View): FragmentSettingsBinding {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val settingsRecycler = view as RecyclerView
        return FragmentSettingsBinding(settingsRecycler, settingsRecycler)
    }
}
