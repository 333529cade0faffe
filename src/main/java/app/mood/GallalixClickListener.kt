/*
 * Click handler for GallalixActivity that picks its action from kind: 0 goes back, and any other
 * kind raises the view model's yesRequest, but only while the questions destination is showing.
 */
package app.mood

import android.view.View
import de.landetro.gallalix.gallalix.GallalixActivity

internal class GallalixClickListener(
    private val activity: GallalixActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.goBack()
            else -> {
                val navController = activity.navController
                val destination = navController.currentDestination
                if (destination?.id == R.id.NavigationQuestions) {
                    activity.viewModel.yesRequest.value = true
                }
            }
        }
    }
}
