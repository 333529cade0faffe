/*
 * Runs Retrofit calls, or reads raw JSON resources, and exposes the outcome as RxJava Observables
 * or as a coroutine Flow of Result. The two network paths pass each response through
 * ResponseValidator, which throws for unsuccessful responses, and only then hand it or its body to
 * an optional callback. The Flow path does not throw: it turns failures into Result.Error via
 * Throwable.error() and runs on the IO dispatcher.
 */
package de.landetro.core.data.api

import androidx.annotation.RawRes
import com.google.gson.Gson
import de.landetro.core.data.DataParser
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class LandetroRequestExecutor @Inject internal constructor(
    private val responseValidator: ResponseValidator,
    private val dataParser: DataParser,
    private val gson: Gson
) {

    /**
     * call.execute() is synchronous, so this blocks the subscribing thread. A null body completes
     * without emitting anything, and only IOExceptions are forwarded to onError.
     */
    fun <T : Any> execute(call: Call<T>, callback: ((r: Response<T>) -> Unit)? = null): Observable<T> {
        return Observable.create { emitter ->
            try {
                val response = call.execute()
                responseValidator.validate(response)
                callback?.invoke(response)
                response.body()?.let { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: IOException) {
                // Avoids delivering an error to a subscriber that has already disposed.
                if (emitter.isDisposed) return@create
                emitter.onError(e)
            }
        }
    }

    fun <T> decodeJson(@RawRes jsonRes: Int, tClass: Class<T>): T {
        return gson.fromJson(dataParser.getFileFromRawAsString(jsonRes), tClass)
    }

    /**
     * Treats a raw resource as if it were a response. If Gson yields null, for example from an
     * empty file, the subscriber gets an error instead of an item.
     */
    fun <T : Any> execute(@RawRes jsonRes: Int, tClass: Class<T>): Observable<T> {
        return Observable.create { emitter ->
            val body = gson.fromJson(dataParser.getFileFromRawAsString(jsonRes), tClass)
            if (body != null) {
                emitter.onNext(body)
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Can't convert json to class"))
            }

        }
    }

    fun <T> flow(
        call: suspend () -> Response<T>,
        callback: ((r: T) -> Unit)? = null
    ): Flow<Result<T>> {
        return kotlinx.coroutines.flow.flow<Result<T>> {
            // A failed call or failed validation emits a single Error and ends the flow, so no
            // Success or Empty follows it.
            val body = try {
                val response = call()
                responseValidator.validate(response)
                response.body()
            } catch (ex: Exception) {
                Timber.e(ex)
                emit(Result.Error(ex.error()))
                return@flow
            }
            if (body != null) {
                emit(Result.Success(body))
                // The callback runs after Success has been emitted, so a failing callback adds a
                // second Error item after the Success instead of replacing it.
                try {
                    callback?.invoke(body)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    emit(Result.Error(ex.error()))
                }
            } else {
                // A successful response without a body, such as a 204, emits Empty rather than
                // Success.
                emit(Result.Empty())
            }
        }.flowOn(Dispatchers.IO)
    }
}
