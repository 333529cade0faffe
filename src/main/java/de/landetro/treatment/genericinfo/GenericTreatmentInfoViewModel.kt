/*
 * Builds the item list for a generic treatment info screen and supplies a dial URL for a crisis
 * hotline. The list starts as header, find-therapist and hotline entries. prepareView resolves a
 * course category id, collects that category from the discover repository, inserts a courses entry
 * before the last item and publishes a copy through infoItems. hotlineClicked collects the hotline
 * number for region and pushes its converted URL into crisisUrl. Each prepareView call raises the
 * Espresso idling counter once, and the counter is lowered when a Success or Error result arrives.
 */
package de.landetro.treatment.genericinfo

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.toUrl
import de.landetro.common.repository.CommonRepository
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.Result
import de.landetro.core.utils.DeviceUtils
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.repository.DiscoverRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.data.DEFAULT_COURSE_CATEGORY_DE
import de.landetro.treatment.data.DEFAULT_COURSE_CATEGORY_EN
import de.landetro.treatment.data.TreatmentManager
import de.landetro.treatment.genericinfo.list.CoursesItem
import de.landetro.treatment.genericinfo.list.FindTherapistItem
import de.landetro.treatment.genericinfo.list.GenericTreatmentInfoHeaderItem
import de.landetro.treatment.genericinfo.list.HotlineItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class GenericTreatmentInfoViewModel @Inject constructor(
    private val manager: TreatmentManager,
    private val discoverRepository: DiscoverRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    var crisisUrl = MutableLiveData<String>()
    /**
     * Must be assigned before hotlineClicked runs, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var region: String

    /**
     * Only showCourseCategory changes this list, and it always inserts at size - 1, so the hotline
     * entry stays last.
     */
    private val items = mutableListOf<ListItemType>(
        GenericTreatmentInfoHeaderItem(),
        FindTherapistItem(),
        HotlineItem()
    )
    val infoItems = MutableLiveData<List<ListItemType>>(items.toList())

    fun prepareView() {
        // The matching decrement runs in showCourseCategory on a Success result, or on an Error.
        EspressoIdlingResource.increment("get course category")
        getCourseCategory()
    }

    private fun getCourseCategory(): Job = viewModelScope.launch {
        // A null or empty id from the manager falls back to the German or English default, chosen
        // by device language.
        val courseCategoryId = manager.findPractitionerCoursesId()
            .let { id ->
                if (id.isNullOrEmpty()) {
                    if (DeviceUtils.isGermanLanguage()) DEFAULT_COURSE_CATEGORY_DE
                    else DEFAULT_COURSE_CATEGORY_EN
                } else id
            }
        // Each Success emission inserts another CoursesItem.
        discoverRepository.courseCategory(courseCategoryId).collect { result ->
            if (result is Result.Success) showCourseCategory(result.data)
            else if (result is Result.Error) EspressoIdlingResource.decrement("get course category")
        }
    }

    /**
     * With the three starting items, size - 1 is 2, so the courses entry lands at index 2 and the
     * hotline moves to 3. A second call inserts at 3, again before the hotline.
     */
    @VisibleForTesting
    internal fun showCourseCategory(courseCategory: CourseCategory) {
        // Inserted right before the hotline item
        items.add(items.size - 1, CoursesItem(courseCategory))
        // Each value is a copy, so the list the adapter shows never changes under it and the new
        // one is told apart from it. setValue must run on the main thread.
        infoItems.value = items.toList()

        EspressoIdlingResource.decrement("get course category")
    }

    fun hotlineClicked(): Job = viewModelScope.launch {
        commonRepository.hotlineNumber(region).collect { result ->
            if (result is Result.Error) {
                FirebaseAnalyticsUtils.event("generic_treatment_info_emergency_call_error")
                Timber.e(result.error.toString())
                // After the error is tracked and logged, a fixed number is used so that observers
                // of crisisUrl still get a URL when the lookup fails.
                handleCrisisNumber(CrisisNumber("+18002738255")) // Fallback
            } else if (result is Result.Success) {
                handleCrisisNumber(result.data)
            }
        }
    }

    @VisibleForTesting
    internal fun handleCrisisNumber(number: CrisisNumber) {
        // Runs inside collectors launched on viewModelScope, whose default main dispatcher meets
        // setValue's main-thread rule.
        this.crisisUrl.value = number.toUrl()
    }
}
