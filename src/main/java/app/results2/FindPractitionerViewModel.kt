/*
 * Holds the repositories and the three LiveData streams the fragment observes; the loadRegion and
 * loadRegions extensions fill these streams.
 */
package app.results2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.consent.ConsentRepository
import app.course.SectionModel
import app.support.FaqUrlResolver
import discover.course.DiscoverRepository
import partner.model.ThemeProvider

class FindPractitionerViewModel(
    val urls: FaqUrlResolver,
    val manager: ThemeProvider,
    val repository: DiscoverRepository,
    val commonRepository: ConsentRepository
) : ViewModel() {
    /**
     * Assigned by the fragment in onViewCreated; reading it earlier throws.
     */
    lateinit var region: String
    val loadingState = MutableLiveData<List<Any?>>()
    val practitionerResults = MutableLiveData<SectionModel>()
    val errorMessages = MutableLiveData<String>()
}
