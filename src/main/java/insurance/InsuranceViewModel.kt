/*
 * Holds the insurance screen's config provider and repositories, along with LiveData for courses
 * and exercises.
 */
package insurance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.consent.ConsentRepository
import discover.course.DiscoverRepository
import partner.model.ThemeProvider

class InsuranceViewModel(
    val manager: ThemeProvider,
    val discoverRepository: DiscoverRepository,
    val commonRepository: ConsentRepository
) : ViewModel() {
    val courses = MutableLiveData<Any>()
    val exercises = MutableLiveData<Any>()
    /**
     * This must be set in onViewCreated before the hotline click reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var countryCode: String
}
