/*
 * Sends one analytics screen event for the fragment that has just been shown. handleScreenTracking
 * matches the fragment's type against a fixed list. Most types send a screen name and a class name
 * through firebaseAnalyticsScreen to FirebaseAnalyticsUtils.screen. DashboardFragment,
 * InsuranceProviderFragment and ClinicFragment instead report themselves through their own
 * trackScreen. The insights list reads the shared insightTab value to choose its screen name, and
 * fragments not in the list send nothing.
 */
package de.landetro.android.feature.main.presentation

import androidx.fragment.app.Fragment

import de.landetro.common.data.insightTab
import de.landetro.dashboard.ui.DashboardFragment
import de.landetro.dashboard.ui.journal.JournalHistoryFragment
import de.landetro.discover.ui.categories.DiscoverFragment
import de.landetro.discover.ui.categories.favorites.FavoritesFragment
import de.landetro.insights.ui.insights.InsightsListFragment
import de.landetro.profile.account.editpassword.presentation.EditPasswordFragment
import de.landetro.profile.account.presentation.AccountFragment
import de.landetro.profile.hotline.HotlineFragment
import de.landetro.profile.info.presentation.AdditionalInfoFragment
import de.landetro.profile.managedata.presentation.ManageDataFragment
import de.landetro.profile.managedata.selvira.SelviRaFragment
import de.landetro.profile.minddocplus.MindDocPlusFragment
import de.landetro.profile.presentation.ProfileFragment
import de.landetro.results.ui.overview.ResultsFragment
import de.landetro.results.ui.result.ResultsDetailsFragment
import de.landetro.results.ui.result.details.DisorderDetailsFragment
import de.landetro.results.ui.result.details.FactorDetailsFragment
import de.landetro.results.ui.result.cytatix.CytaTixFragment
import de.landetro.results.ui.result.findpractitioner.FindPractitionerFragment
import de.landetro.settings.ui.SettingsFragment
import de.landetro.settings.ui.colors.ColorsFragment
import de.landetro.settings.ui.notifications.NotificationsSettingsFragment
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootFragment
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.clinic.ClinicFragment
import de.landetro.treatment.genericinfo.GenericTreatmentInfoFragment
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderFragment
import de.landetro.treatment.insuranceproviders.InsuranceProviderFragment
import de.landetro.treatment.partnerpage.TreatmentBetterHelpFragment
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyFragment

/**
 * Kotlin's when tests the is-branches from top to bottom and runs only the first match. If one
 * listed type extends another, the earlier branch wins, so reordering branches can change which
 * event is sent. There is no else branch, so an unlisted fragment, such as a plain Fragment,
 * passes through with no call. The class name comes from the listed type's class literal, not from
 * fragment.javaClass, so a subclass instance is reported under the listed type's simple name.
 */
fun handleScreenTracking(fragment: Fragment) {
    when (fragment) {
        is DashboardFragment -> {
            // DashboardFragment builds its own event, and nothing is sent from this function for
            // it.
            fragment.trackScreen()
        }
        is JournalHistoryFragment -> {
            // Each plain branch pairs a fixed snake_case screen name with the simple name of the
            // class, for example journal_history with JournalHistoryFragment.
            firebaseAnalyticsScreen("journal_history", JournalHistoryFragment::class.java.simpleName)
        }
        is InsightsListFragment -> {
            // insightTab is read when the call is made. A value of 0 gives insight_list_new, and
            // any other value, such as 1, gives insight_list_viewed. Both use the same class name.
            if (insightTab == 0) firebaseAnalyticsScreen("insight_list_new", InsightsListFragment::class.java.simpleName)
            else firebaseAnalyticsScreen("insight_list_viewed", InsightsListFragment::class.java.simpleName)
        }
        is DiscoverFragment -> {
            firebaseAnalyticsScreen("discover", DiscoverFragment::class.java.simpleName)
        }
        is FavoritesFragment -> {
            firebaseAnalyticsScreen("favorites", FavoritesFragment::class.java.simpleName)
        }
        is ResultsFragment -> {
            firebaseAnalyticsScreen("result", ResultsFragment::class.java.simpleName)
        }
        is ResultsDetailsFragment -> {
            firebaseAnalyticsScreen("result_detail", ResultsDetailsFragment::class.java.simpleName)
        }
        is TreatmentTherapyFragment -> {
            firebaseAnalyticsScreen("treatment_de", TreatmentTherapyFragment::class.java.simpleName)
        }
        is GenericTreatmentInfoFragment -> {
            firebaseAnalyticsScreen("treatment_atch", GenericTreatmentInfoFragment::class.java.simpleName)
        }
        is TreatmentBetterHelpFragment -> {
            // The class name here is a fixed string rather than simpleName, so renaming
            // TreatmentBetterHelpFragment does not change what is reported.
            firebaseAnalyticsScreen("treatment_int", "TreatmentPartnerFragment")
        }
        is ProfileFragment -> {
            firebaseAnalyticsScreen("profile", ProfileFragment::class.java.simpleName)
        }
        is EditPasswordFragment -> {
            firebaseAnalyticsScreen("edit_password", EditPasswordFragment::class.java.simpleName)
        }
        is AccountFragment -> {
            firebaseAnalyticsScreen("account", AccountFragment::class.java.simpleName)
        }
        is ManageDataFragment -> {
            firebaseAnalyticsScreen("manage_data", ManageDataFragment::class.java.simpleName)
        }
        is SelviRaFragment -> {
            firebaseAnalyticsScreen("third_party_tools", SelviRaFragment::class.java.simpleName)
        }
        is MindDocPlusFragment -> {
            firebaseAnalyticsScreen("subscription_info", MindDocPlusFragment::class.java.simpleName)
        }
        is AdditionalInfoFragment -> {
            firebaseAnalyticsScreen("additional_information", AdditionalInfoFragment::class.java.simpleName)
        }
        is CytaTixFragment -> {
            firebaseAnalyticsScreen("doctor_letter", CytaTixFragment::class.java.simpleName)
        }
        is FindPractitionerFragment -> {
            firebaseAnalyticsScreen("find_practitioner", FindPractitionerFragment::class.java.simpleName)
        }
        is FactorDetailsFragment -> {
            firebaseAnalyticsScreen("result_factors_details", FactorDetailsFragment::class.java.simpleName)
        }
        is DisorderDetailsFragment -> {
            firebaseAnalyticsScreen("result_disorders_details", DisorderDetailsFragment::class.java.simpleName)
        }
        is ColorsFragment -> {
            firebaseAnalyticsScreen("settings_colors", ColorsFragment::class.java.simpleName)
        }
        is NotificationsSettingsFragment -> {
            firebaseAnalyticsScreen("settings_notifications", NotificationsSettingsFragment::class.java.simpleName)
        }
        is NotificationsTroubleshootFragment -> {
            firebaseAnalyticsScreen("notifications_troubleshoot", NotificationsTroubleshootFragment::class.java.simpleName)
        }
        is SettingsFragment -> {
            firebaseAnalyticsScreen("settings", SettingsFragment::class.java.simpleName)
        }
        is InsuranceProviderFragment -> {
            // As with the dashboard, the fragment sends its own event, and no screen name is
            // chosen here.
            fragment.trackScreen()
        }

        is DifferentInsuranceProviderFragment -> {
            firebaseAnalyticsScreen("different_insurance_provider", DifferentInsuranceProviderFragment::class.java.simpleName)
        }
        is HotlineFragment -> {
            firebaseAnalyticsScreen("hotline", HotlineFragment::class.java.simpleName)
        }
        is ClinicFragment -> {
            fragment.trackScreen()
        }
    }
}

/**
 * Every event that this file builds itself goes through this function, which passes both strings
 * unchanged to FirebaseAnalyticsUtils.screen.
 */
private fun firebaseAnalyticsScreen(screenName: String, screenClass: String) {
    FirebaseAnalyticsUtils.screen(screenName, screenClass)
}
