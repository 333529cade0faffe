/*
 * Downloads a PDF by id into a new temp file in the app cache and reports the outcome as a flow.
 * downloadPdf creates the file, runs the request synchronously and passes the response body to
 * writeToFile, which copies the bytes. The flow emits one success result with the file's absolute
 * path, or one error result.
 */
package pdf.download

import android.content.Context
import app.network.ApiResult
import app.network.ErrorInfo
import app.network.ErrorResult
import app.network.SuccessResult
import de.landetro.common.view.pdf.data.api.PdfApi
import errors.toErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.ErrorLogger
import okhttp3.ResponseBody
import pdfrequest.PdfRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class PdfRepository(
    private val context: Context,
    private val api: PdfApi,
) {
    /**
     * This is a cold flow, so nothing is created or requested until it is collected, and each
     * collection makes its own temp file and request.
     */
    fun downloadPdf(pdfRequest: PdfRequest): Flow<ApiResult> =
        flow {
            try {
                // File.createTempFile throws IllegalArgumentException for a prefix shorter than
                // three characters, and the catch below turns that into an error result.
                val file: File = File.createTempFile(pdfRequest.prefix, ".pdf", context.cacheDir)
                val response = api.downloadPdfFile(id = pdfRequest.pdfId).execute()
                // A null body counts as a failed write, so it ends in the error branch.
                val success = response.body()?.writeToFile(file) ?: false
                if (success) {
                    emit(SuccessResult(file.absolutePath))
                } else {
                    // No exception was thrown on this path, so the error carries a new, empty
                    // Throwable.
                    emit(ErrorResult(ErrorInfo(Throwable())))
                }
            } catch (e: Exception) {
                // Failures from temp file creation, the request or the response are logged before
                // being emitted as error results.
                ErrorLogger.log(e)
                emit(ErrorResult(e.toErrorInfo()))
            }
        }

    private fun ResponseBody.writeToFile(file: File): Boolean {
        var input: InputStream? = null
        var output: FileOutputStream? = null
        // Any IOException, including one thrown while closing the streams, yields false.
        return try {
            try {
                input = byteStream()
                output = FileOutputStream(file)

                val buff = ByteArray(4096)
                var read: Int
                // read holds each chunk's byte count, and -1 marks the end of the stream. Only the
                // first read bytes of the buffer are written, so a short final chunk is not
                // padded.
                while (input.read(buff).also { read = it } != -1) output.write(buff, 0, read)
                output.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            false
        }
    }
}
