/*
 * Drives a clinic detail screen through LiveData fields that the screen observes;
 * consultationClinic, and region for formatted links, must be set first because both are lateinit.
 * getClinic loads the repository content once and caches it. buttonClicked either reports a flag
 * through fromLink, or logs an analytics event and publishes a URL through urlInBrowser.
 */
package de.landetro.treatment.clinic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.landetro.common.extensions.asBetterHelpRegion
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.data.Clinic
import de.landetro.treatment.data.ConsultationClinic
import de.landetro.treatment.repository.TreatmentRepository
import javax.inject.Inject

class ClinicViewModel @Inject constructor(
    private val repository: TreatmentRepository
) : ViewModel() {

    lateinit var consultationClinic: ConsultationClinic
    lateinit var region: String
    var isDeRegion = false

    private var clinic: Clinic? = null

    var clinicData = MutableLiveData<Clinic>()
    var fromLink = MutableLiveData<Boolean>()
    var urlInBrowser = MutableLiveData<String>()
    var location: String = ""

    // Publishes the cached clinic, or loads it from the raw resource on first access
    fun getClinic() {
        // The cached path sets value at once, while the first load goes through setClinic, whose
        // postValue delivers the value later.
        clinic?.let { clinicData.value = it }
            ?: setClinic(repository.getClinicData(consultationClinic.jsonRes()))
    }

    fun buttonClicked(openFromLink: Boolean) {
        if (consultationClinic == ConsultationClinic.SCHON_KLINIK && isDeRegion)
            fromLink.value = openFromLink
        else {
            // The event name is the tracker prefix plus _open, for example betterhelp_open.
            FirebaseAnalyticsUtils.event(consultationClinic.trackerEvent() + "_open", "location", location)
            // Only the BETTER_HELP link has a %s slot, which is filled from region; the other
            // links are used as they are.
            urlInBrowser.value =
                if (consultationClinic == ConsultationClinic.BETTER_HELP) consultationClinic.linkUrl().format(region.asBetterHelpRegion())
                else consultationClinic.linkUrl()
        }
    }

    private fun setClinic(clinic: Clinic) {
        this.clinic = clinic
        clinicData.postValue(clinic)
    }
}
