/*
 * Wraps a Retrofit call in a cold Flow that emits an ApiResult. It emits an ErrorResult if the
 * call or the status check throws, a SuccessResult with a non-null body, or an EmptyResult when
 * the body is null. The block runs again on each collection.
 */
package app.network

import app.ui.ActionButtonView
import app.util.toErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.ErrorLogger
import retrofit2.Response

internal fun <T : Any> safeApiCall(
    api: ActionButtonView,
    block: suspend () -> Response<T>,
    onSuccess: ((T) -> Unit)? = null
): Flow<ApiResult<T>> {
    return flow {
        val data = try {
            val response = block()
            val apiImpl = api.errorHandler as ResponseErrorHandler
            apiImpl.checkResponse(response)
            response.body()
        } catch (throwable: Exception) {
            ErrorLogger.instance.log(throwable)
            emit(ErrorResult(toErrorInfo(throwable)))
            return@flow
        }
        if (data != null) {
            emit(SuccessResult(data))
            // onSuccess runs after SuccessResult is emitted, so if it throws, collectors see an
            // ErrorResult following the success.
            try {
                onSuccess?.invoke(data)
            } catch (throwable: Exception) {
                ErrorLogger.instance.log(throwable)
                emit(ErrorResult(toErrorInfo(throwable)))
            }
        } else {
            emit(EmptyResult())
        }
    }
}
