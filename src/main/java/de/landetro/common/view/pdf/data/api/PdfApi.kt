/*
 * A Retrofit call that fetches the body at any full URL as raw bytes.
 */
package de.landetro.common.view.pdf.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface PdfApi {

    @GET
    fun downloadPdfFile(@Url fileUrl: String): Call<ResponseBody>
}
