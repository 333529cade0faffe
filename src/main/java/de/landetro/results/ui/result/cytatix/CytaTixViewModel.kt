/*
 * Holds one ResultCytaTix and reports to the UI only through its LiveData fields. setCytaTix must
 * run before any other call, since every link lookup reads the stored result. openPdf downloads
 * the file for the current language, then publishes its local path with a share link; download
 * errors go to error instead.
 */
package de.landetro.results.ui.result.cytatix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.view.pdf.data.PdfFile
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.results.data.CytaTixVersion
import de.landetro.results.data.ResultCytaTix

import javax.inject.Inject

import kotlinx.coroutines.launch

private const val RESULT_FILE_PREFIX = "result"

class CytaTixViewModel @Inject constructor(private val repository: DownloadPdfRepository) :
    ViewModel() {

    /**
     * Set by setCytaTix; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resultCytaTix: ResultCytaTix

    val hideLanguageChooser: MutableLiveData<Boolean> = MutableLiveData()
    val currentLanguage: MutableLiveData<CytaTixVersion> = MutableLiveData()
    val showLanguageDialog: MutableLiveData<List<CytaTixVersion>> = MutableLiveData()
    /**
     * First: local file path from the download; second: short link for sharing.
     */
    val openPdf: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val shareCytaTix: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<ErrorType> = MutableLiveData()

    /**
     * Evaluated once on first access; later setCytaTix calls don't change it, and access
     * before setCytaTix throws.
     */
    private val versions: List<CytaTixVersion>? by lazy { resultCytaTix.versions }

    fun setCytaTix(cytaTix: ResultCytaTix) {
        resultCytaTix = cytaTix
        // Defaults to the first version; with no versions, currentLanguage stays unset and the
        // result's own URLs are used.
        if (!cytaTix.versions.isNullOrEmpty()) {
            currentLanguage.value = resultCytaTix.versions!![0]
        } else {
            hideLanguageChooser.value = true
        }
    }

    fun prepareLanguageDialog() {
        versions?.let {
            showLanguageDialog.value = it
        }
    }

    fun openPdf() = viewModelScope.launch {
        // Nothing is downloaded when neither the selected version nor the result has a URL.
        val url = url() ?: return@launch
        val pdfFile = PdfFile(url, RESULT_FILE_PREFIX)
        repository.downloadPdf(pdfFile).collect { result: Result<String> ->
            when(result) {
                is Result.Success -> {
                    showCytaTix(result.data)
                }
                is Result.Error -> {
                    error.value = result.error
                }
                else -> {}
            }
        }
    }

    internal fun showCytaTix(path: String) {
        // If no short link exists, the downloaded file is not shown at all.
        val shortUrl = shortUrl() ?: return
        openCytaTix(path, shortUrl)
    }

    private fun openCytaTix(filePath: String, shareUrl: String) {
        openPdf.value = filePath to shareUrl
    }

    fun shareCytaTix() {
        shortUrl()?.let {
            shareCytaTix.value = it
        }
    }

    /**
     * A selected version with a null url still falls back to the result's fileUrl.
     */
    private fun url(): String? = currentLanguage.value?.url ?: resultCytaTix.fileUrl

    private fun shortUrl(): String? = currentLanguage.value?.shortLink ?: resultCytaTix.shortLink

}
