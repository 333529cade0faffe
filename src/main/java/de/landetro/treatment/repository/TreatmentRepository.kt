/*
 * Supplies treatment data: clinic details decoded from a resource id, a fixed partner model, and
 * insurance providers delivered as a Flow of Result.
 */
package de.landetro.treatment.repository

import de.landetro.core.data.api.Result
import de.landetro.treatment.data.Clinic
import de.landetro.treatment.data.InsuranceProvider
import de.landetro.treatment.data.TreatmentPartnerModel
import kotlinx.coroutines.flow.Flow

interface TreatmentRepository {

    fun getClinicData(jsonRes: Int): Clinic

    fun betterHelpPartner(): TreatmentPartnerModel

    suspend fun insuranceProviders(): Flow<Result<List<InsuranceProvider>>>
}
