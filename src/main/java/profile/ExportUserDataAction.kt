/*
 * Downloads the user's data through the profile API, writes it to a zip file in the app's external
 * files folder and reports the outcome to the collector: the file on success, a failure when the
 * body is missing, and an error message on any exception.
 */
package profile

import app.network.ApiResult
import app.network.ErrorResult
import app.network.FailedResult
import app.network.SuccessResult

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

import util.toErrorMessage

import java.io.File
import java.io.FileOutputStream

class ExportUserDataAction(
    private val manager: ProfileManager
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult>) {
        try {
            val response = manager.api.downloadUserData()
            manager.responseValidator.checkResponse(response)

            response.body()?.let {

                val file = File(
                    manager.context.getExternalFilesDir(null)?.toString() + File.separator + "minddoc_app_export.zip"
                )
                // Deletion is only requested for when the JVM exits, so the file stays available
                // to whoever receives it.
                file.deleteOnExit()

                it.bytes().let { data ->
                    FileOutputStream(file).use { fos -> fos.write(data) }
                }

                collector.emit(SuccessResult(file))

            } ?: collector.emit(FailedResult())

        } catch (exception: Exception) {
            Timber.e(exception)
            collector.emit(ErrorResult(exception.toErrorMessage()))
        }
    }
}
