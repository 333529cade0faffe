/*
 * Builds the list of help options for the screen, chosen by the region code, and exposes it
 * through LiveData along with a course category and a hotline URL. prepareView assembles the items
 * right away; only for "DE" it also starts loading a course category in a coroutine.
 * getHotlineNumber is a separate call that fetches the region's crisis number and posts it as a
 * URL. region must be assigned before either method runs.
 */
package de.landetro.results.ui.result.findpractitioner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.toUrl
import de.landetro.common.data.Urls
import de.landetro.common.repository.CommonRepository
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.Result
import de.landetro.core.utils.DeviceUtils
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.repository.DiscoverRepository
import de.landetro.results.ui.result.findpractitioner.list.AppointmentItem
import de.landetro.results.ui.result.findpractitioner.list.BetterhelpTherapyItem
import de.landetro.results.ui.result.findpractitioner.list.FindTherapistItem
import de.landetro.results.ui.result.findpractitioner.list.HotlineItem
import de.landetro.results.ui.result.findpractitioner.list.MindDocItem
import de.landetro.results.ui.result.findpractitioner.list.PractitionerHeaderItem
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.data.DEFAULT_COURSE_CATEGORY_DE
import de.landetro.treatment.data.DEFAULT_COURSE_CATEGORY_EN
import de.landetro.treatment.data.TreatmentManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class FindPractitionerViewModel @Inject constructor(
    private val urls: Urls,
    private val manager: TreatmentManager,
    private val repository: DiscoverRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var region: String

    val items = MutableLiveData<List<ListItemType>>()

    val courseCategory = MutableLiveData<CourseCategory>()

    val hotlineNumber = MutableLiveData<String>()

    fun prepareView() {
        val items: MutableList<ListItemType> = mutableListOf()
        // The header always comes first and the hotline always comes last. For example, "US" gives
        // header, FindTherapist, Betterhelp, Hotline, while "AT" gives header, FindTherapist,
        // Hotline.
        items.add(PractitionerHeaderItem())

        // German users only
        items.add(if (region == "DE") MindDocItem() else FindTherapistItem())

        when (region) {
            "DE" -> {
                // German users only
                items.add(AppointmentItem())
                // Fall back to the default category for the device language
                var courseId = manager.findPractitionerCoursesId()
                // Both null and empty ids fall back to a default.
                if (courseId.isNullOrEmpty()) {
                    courseId = if (DeviceUtils.isGermanLanguage()) {
                        DEFAULT_COURSE_CATEGORY_DE
                    } else {
                        DEFAULT_COURSE_CATEGORY_EN
                    }
                }
                // This runs asynchronously, so the items are posted before the category arrives.
                getCourseCategory(courseId)
            }
            "AT", "CH" -> {
                // No need to add an item
            }
            else -> {
                items.add(BetterhelpTherapyItem())
            }
        }
        items.add(HotlineItem())

        // postValue lets this be called off the main thread.
        this.items.postValue(items.toList())
    }

    /**
     * Every emission is collected, but only Success values update courseCategory; errors are
     * ignored, so it may never be set.
     */
    private fun getCourseCategory(courseId: String) = viewModelScope.launch {
        repository.courseCategory(courseId).collect {
            if (it is Result.Success) {
                this@FindPractitionerViewModel.courseCategory.postValue(it.data)
            }
        }
    }

    fun onlineTherapieUrl() = urls.onlineTherapie()

    fun getHotlineNumber() {
        viewModelScope.launch {
            commonRepository.hotlineNumber(region).collect {
                // On error, the event is logged and a fixed fallback number is posted. Results
                // that are neither Error nor Success post nothing.
                if (it is Result.Error) {
                    FirebaseAnalyticsUtils.event("emergency_call_error")
                    handleCrisisNumber(CrisisNumber("+18002738255"))
                } else if (it is Result.Success) {
                    handleCrisisNumber(it.data)
                }
            }
        }
    }

    /**
     * Observers receive the string produced by toUrl, not the raw number.
     */
    private fun handleCrisisNumber(number: CrisisNumber) =
        hotlineNumber.postValue(number.toUrl())
}
