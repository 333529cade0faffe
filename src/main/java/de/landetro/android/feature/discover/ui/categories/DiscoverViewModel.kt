/*
 * Loads course categories from the repository and exposes them to the UI as adapter items, along
 * with title and id LiveData that the mapper's callbacks fill. Each flow emission replaces both
 * the stored category and the item list. getCategory only returns loaded data after
 * loadCourseCategories has collected an emission.
 */
package de.landetro.android.feature.discover.ui.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ob.AdapterItem
import ud.DiscoverItemsMapper
import vd.CourseCategory
import xd.CourseRepository

class DiscoverViewModel(
    private val repository: CourseRepository
) : ViewModel() {

    private val titleLiveData = MutableLiveData<String>()
    private val idLiveData = MutableLiveData<String>()
    private val categoriesLiveData =
        MutableLiveData<List<AdapterItem<out RecyclerView.ViewHolder>>>()
    /**
     * The first callback publishes the title of the value it receives, and the second publishes
     * the received id unchanged. Both use value, so they must run on the main thread.
     */
    private val categoryAdapter = DiscoverItemsMapper({
        titleLiveData.value = it.title
    }, {
        idLiveData.value = it
    })
    private var category: CourseCategory? = null


    /**
     * Until the first emission is collected, this returns a new fallback category instead of null.
     */
    fun getCategory(): CourseCategory = category ?: CourseCategory("")

    fun getCategoriesLiveData(): MutableLiveData<List<AdapterItem<out RecyclerView.ViewHolder>>> =
        categoriesLiveData


    fun loadCourseCategories(): Job = viewModelScope.launch {
        repository.courseCategories().collect {
            category = it.category
            categoriesLiveData.value = categoryAdapter.apply(it)
        }
    }

    fun getIdLiveData(): MutableLiveData<String> = idLiveData

    fun getTitleLiveData(): MutableLiveData<String> = titleLiveData
}
