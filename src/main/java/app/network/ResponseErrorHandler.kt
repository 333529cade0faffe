/*
 * Turns a non-successful Retrofit response into an exception after logging it. A status of 500 or
 * more becomes ServerErrorException, 401 becomes a ClientErrorException with UnauthorizedError,
 * other codes below 400 become IOException, and the remaining 4xx codes become a
 * ClientErrorException whose error type comes from the "code" field of the JSON error body.
 * Successful responses return without effect, so callers run checkResponse before reading the
 * body.
 */
package app.network

import app.analytics.ClientErrorType
import app.cache.GsonUtil
import app.network.errors.ActivationError
import app.network.errors.AuthError
import app.network.errors.BadRequestError
import app.network.errors.ClientErrorException
import app.network.errors.GenericClientError
import app.network.errors.NetworkError
import app.network.errors.NewPasswordInvalidError
import app.network.errors.NotFoundError
import app.network.errors.ServerErrorException
import app.network.errors.UnauthorizedError
import app.network.errors.VoucherRedeemedError
import app.network.errors.WrongCurrentPasswordError
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

class ResponseErrorHandler(val gsonUtil: GsonUtil) {

    fun <T> checkResponse(response: Response<T>) {
        if (response.isSuccessful) {
            return
        }

        val errorTitle = response.message()
        // Locale.ROOT keeps the code in ASCII digits whatever the device locale, so 404 is logged
        // as "404".
        val errorValue = String.format(Locale.ROOT, "%d", response.code())

        // The URL is used only for the log; if reaching it throws NullPointerException, an empty
        // string is logged instead.
        val url = try {
            response.raw().request().url().toString()
        } catch (e: NullPointerException) {
            ""
        }

        // This runs before every throw below, so each failed status is logged once, whatever
        // exception follows.
        ClientErrorType.logEvent(
            "request_error",
            "title",
            errorTitle,
            "value",
            errorValue,
            "type",
            url
        )
        val code = response.code()

        // The checks run in this order, so a 503 is thrown as a server error without the body
        // being read.
        if (code >= 500) {
            throw ServerErrorException(response.message())
        }

        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw ClientErrorException(response.message(), UnauthorizedError)
        }

        // isSuccessful covers 200 to 299, so this catches the remaining 1xx and 3xx codes.
        if (code < 400) {
            throw IOException(response.message())
        }

        var clientError: ClientErrorType = GenericClientError

        // Map the server's error code to a specific client error
        response.errorBody()?.let { responseBody ->
            val rawString = responseBody.string()
            JSONObject(rawString).takeIf {
                it.has("code")
            }?.let { json ->
                clientError = when (json.get("code")) {
                    "bad_request" -> BadRequestError
                    "password_too_weak" -> NewPasswordInvalidError
                    "invalid_authentication" -> WrongCurrentPasswordError
                    "authenticated_user_not_activated", "otp_already_exists" -> ActivationError
                    "not_found_error" -> NotFoundError
                    "voucher_code_invalid" -> AuthError
                    "voucher_code_redeemed" -> VoucherRedeemedError
                    "voucher_code_expired" -> {
                        NetworkError
                    }
                    else -> GenericClientError
                }
            }
        }

        throw ClientErrorException(response.message(), clientError)
    }
}
