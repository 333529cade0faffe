/*
 * Turns unsuccessful Retrofit responses into exceptions, logging an analytics event first. Status
 * 5xx becomes ServerErrorException and 401 becomes an AuthorizationError. Other 4xx codes become a
 * ClientErrorException whose ClientError is chosen from the error body's code field, and any
 * remaining status becomes an IOException. The top-level Throwable.error() folds these exceptions
 * into the user-facing ErrorType.
 */
package de.landetro.core.data.api

import de.landetro.core.data.api.exception.ClientError
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.core.data.api.exception.ServerErrorException
import de.landetro.core.utils.GsonUtil
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

private const val CODE = "code"
private const val EMAIL_ERROR = "bad_request"
private const val PASSWORD_ERROR = "password_too_weak"
private const val INVALID_AUTHENTICATION = "invalid_authentication"
private const val USER_NOT_ACTIVATED = "authenticated_user_not_activated"
private const val OTP_ALREADY_EXISTS = "otp_already_exists"
private const val OTP_NOT_VALID = "not_found_error"
private const val VOUCHER_CODE_INVALID = "voucher_code_invalid"
private const val VOUCHER_CODE_REDEEMED = "voucher_code_redeemed"
private const val VOUCHER_CODE_EXPIRED = "voucher_code_expired"

class ResponseValidator @Inject constructor(
    private val gsonUtil: GsonUtil
) {

    @Throws(IOException::class)
    fun validate(response: Response<*>) {
        // isSuccessful covers only 200–299, so a 3xx status falls through to the final IOException
        // branch.
        if (response.isSuccessful) return

        response.code().also {
            FirebaseAnalyticsUtils.event(
                "request_error",
                "title", response.message(),
                "value", String.format(Locale.ROOT, "%d", it),
                "type", getUrl(response)
            )
        }

        when {
            // Order matters here. 401 must be tested before the general >= 400 check: 401 gives
            // AuthorizationError without reading the body, while 404 reaches error() and reads it.
            response.code() >= 500 -> throw ServerErrorException(response.message())
            response.code() == 401 -> throw ClientErrorException(
                response.message(),
                ClientError.AuthorizationError
            )
            response.code() >= 400 -> throw ClientErrorException(
                response.message(),
                error(response.errorBody())
            )
            else -> throw IOException(response.message())
        }
    }

    /**
     * Reads the error body as a string, which can only be consumed once, and compares its code
     * member against the constants above. A null body, a missing code or an unmatched code gives
     * GeneralError.
     */
    private fun error(body: ResponseBody?): ClientError {
        body?.let {
            val jsonObject = gsonUtil.jsonFromString(body.string())
            return when {
                !jsonObject.has(CODE) -> ClientError.GeneralError
                jsonObject[CODE] == EMAIL_ERROR -> ClientError.EmailError
                jsonObject[CODE] == PASSWORD_ERROR -> ClientError.PasswordError
                jsonObject[CODE] == INVALID_AUTHENTICATION -> ClientError.AuthenticationError
                // Both the not-activated code and the otp-already-exists code lead to
                // UserNotActivatedError.
                jsonObject[CODE] == USER_NOT_ACTIVATED || jsonObject[CODE] == OTP_ALREADY_EXISTS -> ClientError.UserNotActivatedError
                jsonObject[CODE] == OTP_NOT_VALID -> ClientError.OtpNotValidError
                jsonObject[CODE] == VOUCHER_CODE_INVALID -> ClientError.VoucherCodeInvalid
                jsonObject[CODE] == VOUCHER_CODE_REDEEMED -> ClientError.VoucherCodeRedeemed
                jsonObject[CODE] == VOUCHER_CODE_EXPIRED -> ClientError.VoucherCodeExpired
                else -> ClientError.GeneralError
            }
        }
        return ClientError.GeneralError
    }

    /**
     * Returns an empty string if reading the raw request URL throws a NullPointerException, so the
     * analytics event still gets a type value.
     */
    private fun getUrl(response: Response<*>): String {
        var url = ""
        try {
            url = response.raw().request.url.toString()
        } catch (ignored: NullPointerException) {
        }

        return url
    }
}

/**
 * Server and client HTTP exceptions become ServerError. Anything else, such as an IOException from
 * a lost connection, becomes ConnectionError.
 */
fun Throwable.error(): ErrorType {
    return when {
        this is ServerErrorException || this is ClientErrorException -> ErrorType.ServerError(
            this
        )
        else -> ErrorType.ConnectionError(this)
    }
}
