/*
 * Builds the Retrofit PdfApi on first request and returns that same instance afterwards. The
 * instance lives in the companion object, so every PdfService shares it.
 */
package de.landetro.common.view.pdf.data.api

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class PdfService @Inject constructor() {

    companion object {
        private var client: PdfApi? = null
    }

    /**
     * Returns a lazy instance of the client
     */
    fun getClientInstance(): PdfApi {
        if (client == null) {
            client = createClient()
        }
        // The check above assigns client before this point, so the non-null assertion holds.
        return client!!
    }

    private fun createClient(): PdfApi {

        val httpClient = OkHttpClient.Builder()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.pdf-download.example/")
            .client(httpClient.build())
            .build()

        return retrofit.create(PdfApi::class.java)
    }
}
