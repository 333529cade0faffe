/*
 * Loads a course category and a crisis hotline number and publishes both through LiveData for a
 * view to observe. getCourseCategory picks a category id and collects the repository flow. It then
 * turns the category's section courses into list items. handleHotline looks up a number by
 * countryCode and posts it as a URL. An Espresso idling counter is raised when each load starts
 * and lowered when a success or error arrives.
 */
package de.landetro.treatment.insuranceproviders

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
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.repository.DiscoverRepository
import de.landetro.discover.ui.categories.list.CourseItem
import de.landetro.treatment.data.DEFAULT_COURSE_CATEGORY_DE
import de.landetro.treatment.data.DEFAULT_COURSE_CATEGORY_EN
import de.landetro.treatment.data.TreatmentManager
import kotlinx.coroutines.launch
import javax.inject.Inject

class DifferentInsuranceProviderViewModel @Inject constructor(
    private val manager: TreatmentManager,
    private val discoverRepository: DiscoverRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Must be assigned before handleHotline runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryCode: String

    /**
     * Updated only when a loaded category yields at least one item, so an empty result keeps the
     * previous list.
     */
    val courses = MutableLiveData<List<ListItemType>>()

    val crisisNumber = MutableLiveData<String>()

    fun getCourseCategory() = viewModelScope.launch {
        EspressoIdlingResource.increment("get course category")

        val id = manager.therapyCoursesId()

        // A null or empty stored id falls back to the German default category on a German device
        // and to the English one otherwise.
        val courseCatId = if (id.isNullOrEmpty()) {
            if (DeviceUtils.isGermanLanguage()) DEFAULT_COURSE_CATEGORY_DE
            else DEFAULT_COURSE_CATEGORY_EN
        } else {
            id
        }

        // Loading and other states hit the else branch and leave the idling counter raised; only
        // success or error lowers it.
        discoverRepository.courseCategory(courseCatId).collect { courseCategoryResponse ->
            when (courseCategoryResponse) {
                is Result.Success -> {
                    setCourseItems(courseCategoryResponse.data)
                }
                is Result.Error -> {
                    EspressoIdlingResource.decrement("get course category")
                }
                else -> Unit
            }
        }
    }

    private fun setCourseItems(courseCategory: CourseCategory) {
        val items = mutableListOf<ListItemType>()

        // Inside apply, courses is the sections' course list, not the LiveData field; null
        // sections leave items empty.
        courseCategory.sections?.apply {
            if (courses.isNotEmpty()) {
                setCourse(items, courses)
            }
        }
        if (items.isNotEmpty()) {
            courses.value = items
        }
        // Runs even when no items were produced, pairing with the single increment in
        // getCourseCategory.
        EspressoIdlingResource.decrement("get course category")
    }

    private fun setCourse(list: MutableList<ListItemType>, courses: List<NestedCourse>) {
        list.addAll(
            courses.map {
                CourseItem(it)
            }
        )
    }

    fun handleHotline() = viewModelScope.launch {

        EspressoIdlingResource.increment("get hotline number")

        commonRepository.hotlineNumber(countryCode).collect { hotline ->
            when (hotline) {
                is Result.Success -> {

                    handleCrisisNumber(hotline.data)
                }
                is Result.Error -> {
                    // Fall back to a fixed hotline number when the lookup fails
                    handleCrisisNumber(CrisisNumber("+18002738255"))
                }
                else -> Unit
            }
        }
    }

    private fun handleCrisisNumber(number: CrisisNumber) {
        // postValue allows calls off the main thread; the success and the fallback paths both end
        // here.
        crisisNumber.postValue(number.toUrl())
        EspressoIdlingResource.decrement("get hotline number")
    }
}
