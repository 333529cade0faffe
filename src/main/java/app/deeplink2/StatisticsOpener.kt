/*
 * Opens statistics for a year. Logged-in users get a launch built from a ResultHandler with the
 * year and 21, and everyone else goes through navigate with "statistics".
 */
package app.deeplink2

import app.deeplink.ResultHandler
import app.navigation.User

class StatisticsOpener(
    val user: User,
    val activityStarter: User
) {

    fun openStatistics(year: String) {
        if (user.isLoggedIn()) {
            activityStarter.launch(
                ResultHandler(
                    year,
                    21
                )
            )
        } else {
           activityStarter.navigate("statistics")
        }
    }

}
