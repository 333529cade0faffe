/*
 * Keeps the category id and the liveData the screen observes; loadCategory launches
 * LoadCategoryCoroutine in viewModelScope.
 */
package app.coursecategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import discover.course.DiscoverRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseCategoryViewModel(
    val repository: DiscoverRepository) :
    ViewModel() {

    /**
     * Must be set before loadCategory runs.
     */
    lateinit var id: String
    val liveData = MutableLiveData<CourseCategoryState>()

    fun loadCategory(): Job {
        return viewModelScope.launch(block = LoadCategoryCoroutine(this))
    }
}
