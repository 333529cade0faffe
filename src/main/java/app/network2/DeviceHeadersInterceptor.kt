/*
 * Adds fixed headers to every OkHttp request before passing it on: JSON content type, app version,
 * device name, OS release and an Accept-Language value built from the default locale's language.
 */
package app.network2

import android.content.Context
import android.os.Build
import com.bumptech.glide.c_2
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeadersInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .method(original.method, original.body)
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("X-Android-App-Version", "v4.18.20(11414)")
        var androidDeviceName = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // contains is case-sensitive, e.g. manufacturer "acme" with model "X1" becomes "acme X1",
        // and with model "ACME X1" it becomes "acme ACME X1".
        if (!androidDeviceName.contains(manufacturer)) {
            androidDeviceName = String.format(Locale.ENGLISH, "%1\$s %2\$s", manufacturer, androidDeviceName)
        }
        // The empty check guards the index read; only the first character is upper-cased, so "acme
        // X1" is sent as "Acme X1".
        if (androidDeviceName.isNotEmpty() && Character.isLowerCase(androidDeviceName[0])) {
            androidDeviceName = androidDeviceName.substring(0, 1).uppercase(Locale.ROOT) + androidDeviceName.substring(1)
        }
        requestBuilder.addHeader("X-Android-Device-Version", androidDeviceName)
        val androidVersion = Build.VERSION.RELEASE
        requestBuilder.addHeader("X-Android-System-Version", androidVersion)
        val language = Locale.getDefault().language
        val locale = "$language-${c_2.p(context)}"
        // A single language tag is sent, at full weight q=1.0.
        requestBuilder.addHeader("Accept-Language", locale + ";q=1.0")
        return chain.proceed(requestBuilder.build())
    }
}
