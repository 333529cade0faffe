/*
 * Keeps the result generator state: start and finish flags, the session id and error text (both
 * start empty), a LiveData of untyped values, and an action handler given this model.
 */
package app.results.generator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.results.repository.PageRepository

class ResultGeneratorViewModel(
        val repository: PageRepository
) : ViewModel() {

    var isStarted = false
    var isFinished = false

    val liveData = MutableLiveData<Any>()

    var sessionId = ""
    var errorMessage = ""
    val actionHandler = ResultGeneratorActionHandler(this)
}
