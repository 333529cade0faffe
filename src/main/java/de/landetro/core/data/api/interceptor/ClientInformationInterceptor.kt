/*
 * Stamps every outgoing request with client metadata: a JSON content type, the app version, the
 * device and OS versions, and an Accept-Language value built from DeviceUtils. Each call rebuilds
 * the request from the original, appends all five headers, and passes the copy down the chain.
 */
package de.landetro.core.data.api.interceptor

import android.content.Context
import android.os.Build
import de.landetro.core.BuildConfig
import de.landetro.core.utils.DeviceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ClientInformationInterceptor @Inject constructor(
    val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val newRequestBuilder: Request.Builder = originalRequest.newBuilder()
            .method(originalRequest.method, originalRequest.body)
        // addHeader appends, so headers of the same name already on the request remain next to
        // these.
        newRequestBuilder.addHeader(HEADER_CONTENT_TYPE, CONTENT_TYPE)
        newRequestBuilder.addHeader(HEADER_APP_VERSION, appVersion())
        newRequestBuilder.addHeader(HEADER_DEVICE_VERSION, DeviceUtils.deviceVersion())
        newRequestBuilder.addHeader(HEADER_SYSTEM_VERSION, Build.VERSION.RELEASE)
        newRequestBuilder.addHeader(HEADER_ACCEPT_LANGUAGE, language())
        val request: Request = newRequestBuilder.build()
        return chain.proceed(request)
    }

    /**
     * Built from BuildConfig at compile time, not read from the installed package.
     */
    private fun appVersion(): String {
        // For example, VERSION_NAME "2.1.0" and VERSION_CODE 42 give "v2.1.0(42)".
        return "v${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
    }

    private fun language(): String {
        // For example, "de" and "DE" from DeviceUtils give "de-DE;q=1.0", a single language with
        // full weight.
        return "${DeviceUtils.language()}-${DeviceUtils.countryCode(context)};q=1.0"
    }
}
