/*
 * Holds the additional-info list and the outcome of a PDF download for the fragment. buildItems
 * replaces itemsState with three fixed entries, each wrapped in ListItemHolder, and ends with a
 * bare LoadingItem carrying the flag. loadInstructionsPdf shows the loading row and downloads the
 * instructions PDF from a constant URL. It posts each emitted file path to eventState, which the
 * fragment turns into a share and a rebuild.
 */
package profileinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.AppConstants
import app.list.model.ContactIcon
import app.list.model.LicensesIcon
import app.list.model.ListItemHolder
import app.list.model.PrivacyIcon
import app.toast.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import pdf.download.PdfRepository
import pdf.download.PdfRequest
import profilelist.ContactItem
import profilelist.LicensesItem
import profilelist.LoadingItem
import profilelist.PrivacyItem

class AdditionalInfoViewModel(
    private val repository: PdfRepository,
) : ViewModel() {

    /**
     * Typed List<Any?> because it mixes ListItemHolder wrappers with the unwrapped LoadingItem.
     */
    val itemsState = MutableLiveData<List<Any?>>()
    val eventState = MutableLiveData<String?>()

    fun buildItems(isLoading: Boolean) {
        itemsState.value = buildList {
            add(
                ListItemHolder(
                    ContactItem(
                        key = "ce",
                        type = ContactIcon,
                        iconRes = R.drawable.ic_info_contact,
                        titleRes = R.string.info_contact,
                    ),
                ),
            )

            add(
                ListItemHolder(
                    LicensesItem(
                        key = "licenses",
                        type = LicensesIcon,
                        iconRes = R.drawable.ic_info_licenses,
                        titleRes = R.string.info_licenses,
                    ),
                ),
            )

            add(
                ListItemHolder(
                    PrivacyItem(
                        key = "privacy",
                        type = PrivacyIcon,
                        iconRes = R.drawable.ic_privacy,
                        titleRes = R.string.info_privacy,
                    ),
                ),
            )

            // Always last; the loading flag is the only value that differs between calls.
            add(LoadingItem(isLoading))
        }
    }

    private suspend fun loadInstructionsPdf(pdfName: String) {
        AnalyticsLogger.log("get instructions pdf")
        buildItems(isLoading = true)

        val feedbacPdfRequest = PdfRequest(
            AppConstants.instructionUrl,
            pdfName
        )

        repository.downloadPdf(feedbacPdfRequest)
            .flowOn(Dispatchers.IO)
            .collect { filePath ->
                eventState.value = filePath
            }
    }
}
