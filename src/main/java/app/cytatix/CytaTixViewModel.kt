package app.cytatix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.assessment.CytaTixVersion
import app.assessment.ResultCytaTix
import pdf.download.PdfRepository

/**
 * Holds the letter state that the fragment observes. Each LiveData is written here or by the
 * fragment and delivered through CytaTixCallbacks.
 */
class CytaTixViewModel(val repository: PdfRepository) : ViewModel() {

    private val hasDirectory = lazy { repository.hasDirectory() }
    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var resultCytaTix: ResultCytaTix
    val loading = MutableLiveData<Boolean>()
    val language = MutableLiveData<CytaTixVersion>()
    val languageList = MutableLiveData<List<CytaTixVersion>>()
    val shareEvent = MutableLiveData<Pair<String, String>>()
    val emailEvent = MutableLiveData<String>()

    // The selected version's url, falling back to the letter's own url.
    fun currentUrl(): String? {
        return language.value?.url ?: resultCytaTix.url
    }
}
