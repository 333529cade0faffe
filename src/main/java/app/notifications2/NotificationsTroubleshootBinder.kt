/*
 * Builds the troubleshoot screen's binding from its root view. The root view must be a
 * RecyclerView, and the same view fills both constructor arguments.
 */
package app.notifications2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.databinding.FragmentNotificationsTroubleshootBinding

object NotificationsTroubleshootBinder : (View) -> FragmentNotificationsTroubleshootBinding {

    override fun invoke(view: View): FragmentNotificationsTroubleshootBinding {
        val view1 = view as RecyclerView
        return FragmentNotificationsTroubleshootBinding(view1, view1)
    }
}
