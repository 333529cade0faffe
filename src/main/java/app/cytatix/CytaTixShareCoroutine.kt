package app.cytatix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import pdf.request.DownloadRequest

class CytaTixShareCoroutine(private val viewModel: CytaTixViewModel) {
    suspend fun run() {
        // Uses the selected version's pdfUrl, then the letter's pdfUrl; with neither, nothing is
        // downloaded.
        val fileUrl = viewModel.language.value?.pdfUrl ?: viewModel.resultCytaTix.pdfUrl ?: return
        val request = DownloadRequest(fileUrl, name = "result")
        // Only the download runs on IO; collection stays in the caller's context, where shareEvent
        // is set.
        viewModel.repository.download(request)
            .flowOn(Dispatchers.IO)
            .collect {
                viewModel.shareEvent.value = it
            }
    }
}
