/*
 * Holds the page repository used for loading and three LiveData streams (progress status, day
 * sections and result items) that ResultsFragment observes and renders.
 */
package results.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.assessment.ResultItem
import app.assessment.ResultSection
import app.support.ProgressStatus
import results.data.PageRepository

class ResultsViewModel(
    val repository: PageRepository,
) : ViewModel() {

    val progress = MutableLiveData<ProgressStatus>();
    val days = MutableLiveData<List<ResultSection>>();
    val results = MutableLiveData<List<ResultItem>>();
}
