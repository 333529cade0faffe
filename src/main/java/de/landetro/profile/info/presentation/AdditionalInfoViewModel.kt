/*
 * Builds the additional-info list as LiveData and turns taps into events. Grouped entries publish
 * their model on openInfoItemPage. The instructions row starts a PDF download whose result is
 * published on openPdf. The download coroutine calls loadItems again to switch that row between
 * its loading and idle look.
 */
package de.landetro.profile.info.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mikepenz.fastadapter.IItem
import de.landetro.common.extensions.consume
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.common.view.insetgroupedlist.OldInsetGroupedItem
import de.landetro.common.view.pdf.data.PdfFile
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository
import de.landetro.core.data.api.Result
import de.landetro.profile.info.data.AdditionalInfoEntry
import kotlinx.coroutines.launch
import javax.inject.Inject

class AdditionalInfoViewModel @Inject constructor(private val repository: DownloadPdfRepository) :
    ViewModel() {

    /**
     * Read only when the instructions row is tapped, and being lateinit it throws
     * UninitializedPropertyAccessException if that happens before it is assigned.
     */
    lateinit var pdfFileName: String

    val infoItemList = MutableLiveData<List<IItem<*>>>()
    val openPdf = MutableLiveData<String>()
    val openInfoItemPage = MutableLiveData<InsetGroupedEntry>()

    /**
     * Each call replaces the whole list with the same four rows; isLoading reaches only the
     * instructions row.
     */
    fun loadItems(isLoading: Boolean = false) {
        ArrayList<IItem<*>>().apply {
            add(OldInsetGroupedItem(AdditionalInfoEntry.Ce()))
            add(OldInsetGroupedItem(AdditionalInfoEntry.Licenses()))
            add(OldInsetGroupedItem(AdditionalInfoEntry.DataPrivacy()))
            add(InstructionsItem(isLoading))

            infoItemList.value = this
        }
    }

    /**
     * Returns false for any item that is neither a grouped entry nor the instructions row.
     */
    fun itemClick(item: IItem<*>): Boolean {
        return if (item is OldInsetGroupedItem) {
            consume {
                openInfoItemPage.value = item.model
            }
        } else if (item is InstructionsItem) {
            consume {
                getInstructionsFile()
            }
        } else {
            false
        }
    }

    private fun getInstructionsFile() = viewModelScope.launch {
        EspressoIdlingResource.increment("get instructions pdf")
        // Puts the instructions row into its loading state before the download starts.
        loadItems(isLoading = true)

        val pdfFile = PdfFile(
            "https://static.example/docs/App_IfU_Instructions_De_En_Version%201.0.pdf",
            pdfFileName
        )
        repository.downloadPdf(pdfFile).collect { pdf ->
            when (pdf) {
                is Result.Error -> {
                    // On failure the row goes back to idle, while a success leaves it loading and
                    // only publishes the downloaded result.
                    loadItems(isLoading = false)
                }
                is Result.Success -> {
                    openPdf.value = pdf.data
                }
                else -> Unit
            }
        }
    }
}
