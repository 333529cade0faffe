/*
 * Retrofit endpoint for the insurance provider list; a null advertised flag leaves the query
 * parameter out.
 */
package de.landetro.treatment.api

import de.landetro.treatment.data.InsuranceProvider
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TreatmentApi {

    @GET("users/insurances")
    suspend fun insuranceProviders(@Query("advertised") advertised: Boolean?): Response<List<InsuranceProvider>>

}
