/*
 * Holds the repository used for hotline-number requests and the events LiveData that the fragment
 * observes.
 */
package hotline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.consent.ConsentRepository

class HotlineViewModel(val repository: ConsentRepository) : ViewModel() {
    val events = MutableLiveData<Any>()
}
