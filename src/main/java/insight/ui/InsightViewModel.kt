/*
 * Holds the insight screen's state: a page id and feedback type that throw if read before they are
 * set, plus LiveData for loading, the insight and feedback results.
 */
package insight.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.insights.InsightsRepository
import insight.InsightDetail

class InsightViewModel(val repository: InsightsRepository) : ViewModel() {

    lateinit var pageId: String
    lateinit var feedbackType: String
    val loading = MutableLiveData<Boolean>()
    val insight = MutableLiveData<InsightDetail?>()
    val feedbackSent = MutableLiveData<Boolean>()
}
