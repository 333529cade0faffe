/*
 * Gives treatment screens one place to navigate from. Fragment destinations go through
 * ModuleNavigator.openModuleFragment, and web addresses go to LinkNavigator.handleUrl. Both
 * navigators are injected, and the class holds no other state, so its methods need no calling
 * order.
 */
package de.landetro.treatment.navigation

import androidx.fragment.app.Fragment
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.discover.ui.category.CourseCategoryFragment
import de.landetro.treatment.clinic.ClinicFragment
import de.landetro.treatment.data.ConsultationClinic
import de.landetro.treatment.data.InsuranceProvider
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderFragment
import de.landetro.treatment.insuranceproviders.InsuranceProviderFragment
import javax.inject.Inject

class TreatmentNavigator @Inject constructor(
    private val linkNavigator: LinkNavigator,
    private val moduleNavigator: ModuleNavigator,
) {

    fun navigateToInsuranceProviderPage(provider: InsuranceProvider) {
        openFragment(InsuranceProviderFragment.newInstance(provider))
    }

    fun navigateToDifferentInsuranceProviderPage() {
        openFragment(DifferentInsuranceProviderFragment.newInstance())
    }

    /**
     * Along with the clinic, ClinicFragment always gets the fixed "results" string.
     */
    fun navigateToClinic(clinic: ConsultationClinic) =
        openFragment(ClinicFragment.newInstance(clinic, "results"))

    fun navigateToCourseCategory(id: String) =
        openFragment(CourseCategoryFragment.newInstance(id))

    /**
     * All four fragment destinations pass through here, so a change to how fragments open belongs
     * in this one place.
     */
    private fun openFragment(fragment: Fragment) = moduleNavigator.openModuleFragment(fragment)

    /**
     * Passes a fixed address and opens no fragment.
     */
    fun openFindTherapist() =
        linkNavigator.handleUrl("https://www.eterminservice.de/terminservice")

    /**
     * The caller's url is forwarded as given, with no checks in this class.
     */
    fun openCrisisUrl(url: String) = linkNavigator.handleUrl(url)

    fun openMindDoc() =
        linkNavigator.handleUrl("https://booking.example")
}
