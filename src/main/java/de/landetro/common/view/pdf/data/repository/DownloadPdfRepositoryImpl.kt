/*
 * Downloads a PDF into a temporary file in the app cache directory and reports the outcome as a
 * single emitted Result. downloadPdf creates the file, runs the PdfApi call synchronously and
 * passes the body to writeResponseBodyToDisk, which copies it in 4096-byte chunks. flowOn moves
 * the blocking call and file writes onto the IO dispatcher. Success emits the file's absolute
 * path, and every failure path deletes the file first.
 */
package de.landetro.common.view.pdf.data.repository

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import de.landetro.common.view.pdf.data.PdfFile
import de.landetro.common.view.pdf.data.api.PdfApi
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.error

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Extension pdf
 */
private const val PDF_EXTENSION = ".pdf"

/**
 * Repository for downloading pdf files
 */
class DownloadPdfRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val api: PdfApi
) : DownloadPdfRepository {

    /**
     * Initiates a download request to the provided url
     */
    override suspend fun downloadPdf(pdfFile: PdfFile): Flow<Result<String>> {
        return flow {
            // Declared outside the try so the catch block can delete a partly written file.
            var tempFile: File? = null
            try {
                //Create temporary file to store download data
                tempFile = File.createTempFile(pdfFile.fileName, PDF_EXTENSION, context.cacheDir)
                // execute() blocks until the response arrives. Retrofit returns a null body for
                // non-2xx responses, which makes writtenToDisk false below.
                val responseBody = api.downloadPdfFile(pdfFile.fileUrl).execute().body()
                val writtenToDisk: Boolean = responseBody?.writeResponseBodyToDisk(tempFile)
                    ?: false
                if (writtenToDisk) {
                    emit(Result.Success(tempFile.absolutePath))
                } else {
                    tempFile.delete()
                    // A missing body and a failed copy both end up as a ConnectionError wrapping
                    // an empty Throwable.
                    emit(Result.Error(ErrorType.ConnectionError(Throwable())))
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                // If createTempFile itself threw, tempFile is still null and nothing is deleted.
                // For example, fileName "ab" is shorter than the three-character prefix minimum,
                // so createTempFile throws and an error is emitted.
                tempFile?.delete()
                emit(Result.Error(e.error()))
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Returns true only when the whole stream was copied and flushed. An IOException while copying
     * returns false from the inner try, and one thrown while closing is caught by the outer try.
     */
    private fun ResponseBody.writeResponseBodyToDisk(outputFile: File): Boolean {
        // Failures while closing the streams also count as a failed write
        return try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)
                inputStream = byteStream()
                outputStream = FileOutputStream(outputFile)

                while (true) {
                    // read() returns -1 once the stream is exhausted, which ends the loop.
                    val read = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    // Only the bytes just read are written, because the last chunk is usually
                    // short. For example, 10000 bytes arrive as 4096, 4096 and 1808.
                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                // Both streams are closed whether the copy succeeded or not, input before output.
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            false
        }
    }
}
