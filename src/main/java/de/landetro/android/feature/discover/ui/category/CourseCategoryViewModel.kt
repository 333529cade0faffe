/*
 * Loads one course category by id and spreads it over separate LiveData fields for the screen to
 * observe. The two lambdas handed to the mapper set the category header and title, so those fields
 * change only when the mapper calls them. The collector sets the headline, subtitle and mapped
 * course list on each emission.
 */
package de.landetro.android.feature.discover.ui.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import `in`.launch
import ob.IItem
import ud.CourseCategoryMapper
import vd.CategoryHeader
import xd.CourseRepository

class CourseCategoryViewModel(private val repository: CourseRepository) : ViewModel() {

    /**
     * Must be assigned before getCourseCategory runs, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var id: String

    val categoryLiveData = MutableLiveData<CategoryHeader>()
    val titleLiveData = MutableLiveData<String>()
    val headlineLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String>()
    val coursesLiveData = MutableLiveData<List<IItem<out RecyclerView.ViewHolder>>>()

    private val mapper = CourseCategoryMapper(
        { categoryLiveData.value = it },
        { titleLiveData.value = it.title }
    )

    fun getCourseCategory() = viewModelScope.launch {
        repository.courseCategory(id).collect {
            headlineLiveData.value = it.headline
            subtitleLiveData.value = it.subtitle
            coursesLiveData.value = mapper.apply(it)
        }
    }
}
