/*
 * Routes clicks from many screens through one View.OnClickListener. The integer code fixed at
 * construction picks a branch, and each branch casts the stored target to the one fragment type it
 * expects before it navigates, launches a view-model coroutine or shows a popup. Whoever creates
 * the listener must pair the code with the right target, because a mismatched or null target makes
 * the cast throw on click. Coroutines started here run in viewModelScope, so they are cancelled
 * when that view model is cleared.
 */
package app.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.AccountFragment
import app.clinic.ClinicFragment
import app.consultation.ActionCallback
import app.discover.list.ClickListener
import app.dashboard3.DashboardFragment
import app.mood.GallalixPickerLambda
import app.mood.model.DateMood
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.profile.ProfileFragment
import app.results2.FindPractitionerFragment
import app.results2.LoadRegionsCoroutine
import app.support.FaqUrlFactory
import app.toast.AnalyticsLogger
import app.ui.fragment.LockAndCollectCoroutine
import app.ui.fragment.ManageDataFragment
import app.treatment.generic.GenericTreatmentFragment
import app.treatment.generic.GenericTreatmentJob
import treatment.partner.TreatmentPartnerFragment
import selvira.SelviRaFragment
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.gallalix.gallalix.GallalixFragment
import editpassword.EditPasswordFragment
import kotlinx.coroutines.launch
import partner.model.ClinicProvider
import profileinfo.AdditionalInfoFragment
import profileinfo.PdfInstructionsJob

/**
 * Both fields are fixed at construction, so one instance serves a single action, and any code
 * above 15 or below 0 takes the final branch.
 */
class ItemClickListener(
    private val target: ClickListener?,
    private val moved: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (moved) {
            0 -> {
                val target = target as AccountFragment
                // The push goes through the navigator's activityNavigator, which must be a
                // MainActivity or the cast throws.
                val navigator = target.navigator
                (navigator.activityNavigator as MainActivity).pushFragment(EditPasswordFragment())
            }
            1 -> with(target as GenericTreatmentFragment) {
                val value = viewModel
                // The job is given the same view model whose scope launches it, with null as its
                // second argument.
                value.viewModelScope.launch(block = GenericTreatmentJob(value, null))
            }
            2 -> {
                val target = target as AdditionalInfoFragment
                val viewModel = target.viewModel
                // The string resource is resolved from the fragment at click time and passed on as
                // the PDF file name.
                val pdfFileName = target.getString(2131952252)
                viewModel.viewModelScope.launch(block = PdfInstructionsJob(viewModel, pdfFileName, null))
            }
            3 -> {
                val target = target as ManageDataFragment
                // The event is logged before the coroutine starts, so it is recorded whatever the
                // collection later does.
                AnalyticsLogger.logEvent("export data clicked")
                val viewModel = target.getViewModel()
                viewModel.viewModelScope.launch(block = LockAndCollectCoroutine(viewModel, null))
            }
            4 -> {
                val target = target as ManageDataFragment
                val navigator = target.navigator
                (navigator.activityNavigator as MainActivity).pushFragment(SelviRaFragment())
            }
            5 -> (target as TreatmentPartnerFragment).openBetterHelpLink()
            6 -> with(target as ProfileFragment) {
                val requireContext = requireContext()
                // Only the secondary button gets a callback and the alert style, while the primary
                // button receives text alone.
                val callback = ActionCallback(this, 7)
                val config = PopupConfig(requireContext)
                config.setMessageRes(2131952184)
                config.setStyle(ButtonStyle.SECONDARY, AlertButtonStyle.ALERT)
                config.setTextRes(ButtonStyle.SECONDARY, 2131952183)
                config.setClickCallback(ButtonStyle.SECONDARY, callback)
                config.setTextRes(ButtonStyle.PRIMARY, 2131952182)
                PopupDialog(config).show()
            }
            7 -> (target as GallalixFragment).onDateMoodItemClicked(DateMood.Blank)
            8 -> {
                val target = target as GallalixFragment
                val activity = target.activity
                // If the fragment has no activity, no dialog is shown and the click does nothing.
                if (activity != null) {
                    val callback = GallalixPickerLambda(target, 1)
                    val config = PopupConfig(activity)
                    config.setTitleRes(2131952159)
                    config.setMessageRes(2131952157)
                    config.setTextRes(ButtonStyle.SECONDARY, 2131952158)
                    config.setTextRes(ButtonStyle.PRIMARY, 2131951713)
                    config.setClickCallback(ButtonStyle.SECONDARY, callback)
                    config.setStyle(ButtonStyle.SECONDARY, AlertButtonStyle.ALERT)
                    PopupDialog(config).show()
                }
            }
            // Codes 9 and 10 open the same date picker.
            9, 10 -> (target as DashboardFragment).openDatePicker()
            // Here the navigator itself, not a sub-navigator, is cast to MainActivity to switch
            // tabs.
            11 -> with(target as DashboardFragment) { (navigator as MainActivity).selectTab(2131361943) }
            12 -> (target as DashboardFragment).openJournalHistory("headline")
            13 -> with(target as FindPractitionerFragment) { linkNavigator.handleUri("https://www.eterminservice.de/terminservice", null) }
            14 -> with(target as FindPractitionerFragment) {
                val resultNavigator = navigator
                val clinic = ClinicProvider.BETTER_HELP
                val clinicFragment = ClinicFragment()
                val bundle = Bundle()
                // The arguments are set on the fragment before it is pushed, so they travel with
                // it.
                bundle.putParcelable("ARGUMENT_CLINIC", clinic)
                bundle.putString("ARGUMENT_LOCATION", "results")
                clinicFragment.arguments = bundle
                (resultNavigator.moduleNavigator as MainActivity).pushFragment(clinicFragment)
            }
            15 -> with(target as FindPractitionerFragment) {
                val value = viewModel
                value.viewModelScope.launch(block = LoadRegionsCoroutine(value, null))
            }
            else -> with(target as FindPractitionerFragment) {
                // This is the fallback for every unmatched code: the view model's URL builder
                // builds a link from FaqUrlFactory(2), which is then passed to
                // linkNavigator.handleUri.
                val uriHandler = linkNavigator
                val value = viewModel
                uriHandler.handleUri(value.urls.build(FaqUrlFactory(2)), null)
            }
        }
    }
}
